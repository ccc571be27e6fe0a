/*
 * Builds a SearchReq from the search key and cityAreaId. createRequest and parseResponse delegate
 * to buildRequest and parseData.
 */
package com.pellevo.appNet.source.search;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class SearchNetsource extends AbstractNetSource {

	public String key;
	public String cityAreaId;

	private Integer pageNo = 1;

	private Integer pageSize = 150;

	@Override
	protected AbstractNetData parseResponse(byte[] response) {
		return parseData(response);
	}



	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	/**
	 * key and cityAreaId are copied as they are, null included, into the request's SearchBean.
	 */
	protected SearchReq buildRequest() {
		SearchReq request = new SearchReq();
		request.bean.key=key;
		request.bean.cityAreaId=cityAreaId;
		return request;
	}

	protected SearchData parseData(byte[] response) {
		SearchData data = null;
		return data;
	}


}
