/*
 * Network source for popular departments. It builds a PopularDepartmentReq from the account
 * package, and its parseResult is typed to the home package's PopulardepartmentData.
 */
package com.pellevo.appNet.source.information;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.source.account.PopularDepartmentReq;
import com.pellevo.appNet.source.home.PopulardepartmentData;

/**
 *	@description 热门科室
 */
public class PopularDepartmentNetsouce extends AbstractNetSource {

	private String isHost;
	
	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		
		return parseResult(result);
	}

	@Override
	protected Request createRequest() {
		
		return buildRequest();
	}

	protected PopularDepartmentReq buildRequest() {
		
		PopularDepartmentReq req = new PopularDepartmentReq();
		// The hot flag is set to the fixed string "1" on every build, so each request asks for the
		// same filter.
		req.bean.isHot="1";
		return req;
	}

	protected PopulardepartmentData parseResult(byte[] result) {
		
		return null;
	}
}
