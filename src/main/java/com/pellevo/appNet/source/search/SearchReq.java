/*
 * POST request to Constants.SEARVICE with a SearchBean body that SearchNetsource fills with key
 * and cityAreaId.
 */
package com.pellevo.appNet.source.search;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.SearchBean;

public class SearchReq extends HttpPostRequest<SearchBean> {

	SearchBean bean=new SearchBean();

	@Override
	public SearchBean getData() {
		return bean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}
}
