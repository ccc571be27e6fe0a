/*
 * Network source for an information detail lookup: createRequest forwards to buildRequest and
 * parseResponse forwards to parseResult.
 */
package com.pellevo.appNet.source.information;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

/**
 * @descrption 资讯详情
 */

public class InformationDetailNetsouce extends AbstractNetSource {

	public String newsId;
	public String hosid;
	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		
		return parseResult(result);
	}

	@Override
	protected Request createRequest() {
		
		return buildRequest();
	}

	protected InformationDetailReq buildRequest() {
		
		InformationDetailReq req = new  InformationDetailReq();
		// The ids are copied when the request is built, so newsId and hosid must be set before
		// that; later changes reach only the next request.
		req.bean.setNewsId(newsId);
		req.bean.setHosid(hosid);
		return req;
	}

	protected InformationDetailData parseResult(byte[] result) {
		
		return null;
	}
}
