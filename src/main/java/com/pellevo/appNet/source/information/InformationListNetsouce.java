/*
 * Network source for the information list: buildRequest copies hosid into a new request's bean,
 * and parseResponse forwards to parseResult.
 */
package com.pellevo.appNet.source.information;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

/**
 * @descrption 资讯列表
 */

public class InformationListNetsouce extends AbstractNetSource {

	public String hosid;
	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		
		return parseResult(result);
	}

	@Override
	protected Request createRequest() {
		
		return buildRequest();
	}

	protected InformationListReq buildRequest() {
		
		// A fresh request is made on each build, so a changed hosid is used from the next build
		// on.
		InformationListReq req = new  InformationListReq();
		req.bean.setHosid(hosid);
		return req;
	}
	
	protected InformationListData parseResult(byte[] result) {
		
		return null;
	}
}
