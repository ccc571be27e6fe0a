/*
 * Carries a SendCaptchaBean as the POST body. The source class fills its idcard field in place,
 * and the request is posted to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.SendCaptchaBean;

/**
 * 发送验证码 请求
 * 
 */
public class SendCaptchaReq extends HttpPostRequest<SendCaptchaBean> {
	SendCaptchaBean sendCaptchaBean = new SendCaptchaBean();

	@Override
	public SendCaptchaBean getData() {
		return sendCaptchaBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
