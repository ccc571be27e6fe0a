/*
 * Sends a new community post: the caller fills bean, createRequest wraps it in a
 * CommunityAddPostReq, and parseResponse deserializes the reply JSON into a CommunityAddPostData.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.parameters.out.CommunityAddPostBean;

/**
 * 社区发帖
*/
public class CommunityAddPostNetsouce extends AbstractNetSource {
	
	/**
	 * Set this before the request is built. It is handed to the request as is, replacing the
	 * request's default empty body, so a null bean gives a null body.
	 */
	public CommunityAddPostBean bean;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected CommunityAddPostReq buildRequest(){
		CommunityAddPostReq request = new CommunityAddPostReq();
		request.body = bean;
		return request;
	}
	
	
	protected CommunityAddPostData parseData(byte[] data){
		return JsonUtile.deserialize(new String(data), CommunityAddPostData.class);
	}

}
