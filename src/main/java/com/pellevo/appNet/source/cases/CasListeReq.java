/*
 * Carries a ResetCaseListBean as the POST body for the medical record list. The bean is created
 * with the request and posted to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.cases;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetCaseListBean;

/**
 * 病历列表请求
 * 
 */
public class CasListeReq extends HttpPostRequest<ResetCaseListBean> {
	ResetCaseListBean resetCaseListBean = new ResetCaseListBean();

	@Override
	public ResetCaseListBean getData() {
		return resetCaseListBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
