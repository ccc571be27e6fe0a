/*
 * POST request whose body is the package-visible delUserBean, filled by DelUserNetsouce. It
 * targets Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.DelUserBean;

public class DelUserReq extends HttpPostRequest<DelUserBean> {
	DelUserBean delUserBean = new DelUserBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public DelUserBean getData() {
		return delUserBean;
	}
}
