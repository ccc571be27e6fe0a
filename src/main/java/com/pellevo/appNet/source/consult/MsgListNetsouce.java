/*
 * Holds the query inputs for the user's consultation list, namely userId, consultType and the
 * paging values, and builds a MsgListReq in createRequest.
 */
package com.pellevo.appNet.source.consult;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

/**
 * 我的咨询
*/
public class MsgListNetsouce extends AbstractNetSource {
	
	public String userId;
	
	public String consultType;

	/**
	 * By default paging starts at page 1 with 10 items per page.
	 */
	public int pageSize = 10;
	
	public int pageNo = 1;
	
	public boolean firstPage;
	
	public boolean isNexPage;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected MsgListReq buildRequest(){
		MsgListReq request = new MsgListReq();
		
		return request;
	}
	
	
	protected MsgListData parseData(byte[] data){
		return null;
	}

}
