/*
 * POST request whose body is the package-visible modperinfoBean, filled by ModperinfoNetsouce. The
 * URL is the shared Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ModperinfoBean;

public class ModperinfoReq extends HttpPostRequest<ModperinfoBean> {
	ModperinfoBean modperinfoBean = new ModperinfoBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public ModperinfoBean getData() {
		return modperinfoBean;
	}
}
