/*
 * Carries a RestPasswortBean as the POST body for a password reset. The bean exists from
 * construction, so callers fill its fields in place, and it is sent to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.RestPasswortBean;

/**
 * 重置密码接口 请求
 * 
 */
public class ResetPasswordReq extends HttpPostRequest<RestPasswortBean> {
	RestPasswortBean restPasswordBean = new RestPasswortBean();

	@Override
	public RestPasswortBean getData() {
		return restPasswordBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
