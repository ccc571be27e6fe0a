/*
 * POST request whose getData returns the one SearchMentBean held in bean, so callers fill bean
 * before handing the request on; getService supplies Constants.SEARVICE.
 */
package com.pellevo.appNet.parameters.in;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.bean.SearchMentBean;

public class SearchMentReq extends HttpPostRequest<SearchMentBean> {

	public SearchMentBean bean = new SearchMentBean();


    @Override
	public SearchMentBean getData() {
		return bean;
	}

	@Override
	protected String getService() {
		return Constants.SEARVICE;
	}
}
