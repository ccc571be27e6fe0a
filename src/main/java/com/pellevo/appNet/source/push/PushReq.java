/*
 * POST request to Constants.SEARVICE. Its body is the ResetPushBean created here, which
 * PushNetsouce fills in place.
 */
package com.pellevo.appNet.source.push;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetPushBean;

public class PushReq extends HttpPostRequest<ResetPushBean> {

	ResetPushBean bean = new ResetPushBean();

	@Override
	public ResetPushBean getData() {
		return bean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}
}
