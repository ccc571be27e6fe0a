/*
 * POST request whose body is the package-visible resetCollectDeleteBean, set by
 * CollectDeleteNetsouce. It is sent to the shared Constants.SEARVICE URL.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetCollectDeleteBean;

public class CollectDeleteReq extends HttpPostRequest<ResetCollectDeleteBean> {
	ResetCollectDeleteBean resetCollectDeleteBean = new ResetCollectDeleteBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public ResetCollectDeleteBean getData() {
		return resetCollectDeleteBean;
	}
}
