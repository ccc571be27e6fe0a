/*
 * Sends a new consultation: the caller fills bean, and createRequest puts it into an AddConsultReq
 * as the body.
 */
package com.pellevo.appNet.source.consult;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.parameters.out.AddConsultBean;

/**
 * 添加咨询
*/
public class AddConsultNetsouce extends AbstractNetSource {
	
	/**
	 * Assigned straight to the request body, replacing its default empty bean, so a null here
	 * gives a null body.
	 */
	public AddConsultBean bean;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected AddConsultReq buildRequest(){
		AddConsultReq request = new AddConsultReq();
		request.body = bean;
		return request;
	}
	
	
	protected AddConsultData parseData(byte[] data){
		return null;
	}

}
