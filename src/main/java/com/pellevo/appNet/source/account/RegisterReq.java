/*
 * Carries a RegisterBean as the body of an HTTP POST request. The bean is created with the request
 * and posted to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.RegisterBean;

/**
 * 注册 请求
 * 
 */
public class RegisterReq extends HttpPostRequest<RegisterBean> {
	RegisterBean registerBean = new RegisterBean();

	@Override
	public RegisterBean getData() {
		return registerBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
