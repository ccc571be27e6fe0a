/*
 * POST request whose body is the package-visible checkoutCodeBean, filled by CheckoutCodeNetsouce.
 * It targets the shared Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CheckoutCodeBean;

public class CheckoutCodeReq extends HttpPostRequest<CheckoutCodeBean> {
	CheckoutCodeBean checkoutCodeBean = new CheckoutCodeBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public CheckoutCodeBean getData() {
		return checkoutCodeBean;
	}
}
