/*
 * POST request whose body is the package-visible loginBean, written by LoginNetsouce. It targets
 * Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.LoginBean;

public class LoginReq extends HttpPostRequest<LoginBean> {
	LoginBean loginBean = new LoginBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public LoginBean getData() {
		return loginBean;
	}
}
