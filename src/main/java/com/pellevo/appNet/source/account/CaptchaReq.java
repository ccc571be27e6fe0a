/*
 * POST request whose body is the package-visible captchaBean, filled by CaptchaNetsouce. It
 * targets Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CaptchaBean;

public class CaptchaReq extends HttpPostRequest<CaptchaBean> {
	CaptchaBean captchaBean = new CaptchaBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public CaptchaBean getData() {
		return captchaBean;
	}
}
