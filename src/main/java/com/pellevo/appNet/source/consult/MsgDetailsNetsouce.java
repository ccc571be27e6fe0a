/*
 * Requests one page of a consultation's details: createRequest copies consultId, pageNo and the
 * fixed page size into a MsgDetailsReq body.
 */
package com.pellevo.appNet.source.consult;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.source.account.MobileCheckData;

/**
 * 咨询详情
*/
public class MsgDetailsNetsouce extends AbstractNetSource {
	
	public int consultId;
	
	/**
	 * Defaults to 0, since it has no initializer.
	 */
	public int pageNo;
	
	public boolean firstPage;
	
	public boolean isNexPage;
	
	/**
	 * Private and never changed here, so every request asks for 10 items.
	 */
	private int pageSize = 10;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected MsgDetailsReq buildRequest(){
		MsgDetailsReq request = new MsgDetailsReq();
		request.body.setConsultId(consultId);
		request.body.setPageNo(pageNo);
		request.body.setPageSize(pageSize);
		return request;
	}
	
	
	protected MobileCheckData parseData(byte[] data){
		return null;
	}

}
