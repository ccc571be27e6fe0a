/*
 * Carries a ResetpwdBean as the POST body for a password change, posted to Constants.SEARVICE. The
 * bean is created with the request.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetpwdBean;

/**
 * 修改密码 请求
 * 
 */
public class ResetpwdReq extends HttpPostRequest<ResetpwdBean> {
	ResetpwdBean resetpwdBean = new ResetpwdBean();

	@Override
	public ResetpwdBean getData() {
		return resetpwdBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
