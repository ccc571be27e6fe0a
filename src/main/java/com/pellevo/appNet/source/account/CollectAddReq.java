/*
 * POST request whose body is the package-visible resetCollectAddBean, written by
 * CollectAddNetsouce. The URL comes from the shared Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetCollectAddBean;

public class CollectAddReq extends HttpPostRequest<ResetCollectAddBean> {
	ResetCollectAddBean resetCollectAddBean = new ResetCollectAddBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public ResetCollectAddBean getData() {
		return resetCollectAddBean;
	}
}
