/*
 * Fetches one main post's details: createRequest copies hosid and postId into a
 * CommunityPostDetailReq body, and parseResponse deserializes the reply JSON into
 * CommunityPostDetailsData.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

/**
 * 主贴详情
*/
public class CommunityPostDetailNetsouce extends AbstractNetSource {
	
	public String hosid;
	
	/**
	 * Boxed, so it may be null; like hosid, it is passed to the body unchanged.
	 */
	public Long postId;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected CommunityPostDetailReq buildRequest(){
		CommunityPostDetailReq request = new CommunityPostDetailReq();
		request.body.setHosid(hosid);
		request.body.setPostId(postId);
		return request;
	}
	
	
	protected CommunityPostDetailsData parseData(byte[] data){
		return JsonUtile.deserialize(new String(data), CommunityPostDetailsData.class);
	}

}
