/*
 * POST request type whose getData returns the same public bean instance on every call, so fields
 * set on bean are what it yields; the URL is Constants.SEARVICE.
 */
package com.pellevo.appNet.parameters.in;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.bean.CallDoctorsBean;

public class CallDoctortReq extends HttpPostRequest<CallDoctorsBean> {
	public CallDoctorsBean bean = new CallDoctorsBean();

	@Override
	public CallDoctorsBean getData() {
		return bean;
	}

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
