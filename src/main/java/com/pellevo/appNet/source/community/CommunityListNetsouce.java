/*
 * Fetches the sub-community list for one hosid: createRequest copies hosid into a CommunityListReq
 * body, and parseResponse deserializes the reply JSON into CommunityListData.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

/**
 * 子社区列表
*/
public class CommunityListNetsouce extends AbstractNetSource {
	
	/**
	 * Read only when the request is built, so set it before then.
	 */
	public String hosid;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected CommunityListReq buildRequest(){
		CommunityListReq request = new CommunityListReq();
		request.body.setHosid(hosid);
		return request;
	}
	
	
	protected CommunityListData parseData(byte[] data){
		return JsonUtile.deserialize(new String(data), CommunityListData.class);
	}

}
