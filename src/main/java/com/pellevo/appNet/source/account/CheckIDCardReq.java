/*
 * POST request for the ID-card check. getData returns the package-visible checkIDCardBean, and the
 * URL is Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CheckIDCardBean;

public class CheckIDCardReq extends HttpPostRequest<CheckIDCardBean> {
	CheckIDCardBean checkIDCardBean = new CheckIDCardBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public CheckIDCardBean getData() {
		return checkIDCardBean;
	}
}
