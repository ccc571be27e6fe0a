/*
 * POST request whose body is the package-visible resetCollectListBean, returned from getData. It
 * targets the shared Constants.SEARVICE URL.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetCollectListBean;

public class CollectListeReq extends HttpPostRequest<ResetCollectListBean> {
	ResetCollectListBean resetCollectListBean = new ResetCollectListBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public ResetCollectListBean getData() {
		return resetCollectListBean;
	}
}
