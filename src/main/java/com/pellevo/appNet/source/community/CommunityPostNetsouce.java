/*
 * Fetches one page of topic posts in a sub-community: createRequest copies hosid, forumId and page
 * into a CommunityPostReq body, and parseResponse deserializes the reply JSON into
 * CommunityPostData.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

/**
 * 主题列表
 */
public class CommunityPostNetsouce extends AbstractNetSource {

	public String hosid;
	/*** 子社区id*/
	public String forumId;
	
	/**
	 * Starts at 1; raise it before each new request to ask for the next page.
	 */
	public int page = 1;

	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	protected CommunityPostReq buildRequest() {
		CommunityPostReq request = new CommunityPostReq();
		request.body.setHosid(hosid);
		request.body.setForumId(forumId);
		request.body.setPage(page);
		return request;
	}

	protected CommunityPostData parseData(byte[] data) {
		return JsonUtile.deserialize(new String(data), CommunityPostData.class);
	}

}
