/*
 * Carries a ResetCaseDeleteBean as the POST body for deleting a medical record. The bean is
 * created with the request and posted to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.cases;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetCaseDeleteBean;

/**
 * 病历记录删除接口 请求
 * 
 */
public class CasDeleteReq extends HttpPostRequest<ResetCaseDeleteBean> {
	ResetCaseDeleteBean resetCaseDeleteBean = new ResetCaseDeleteBean();

	@Override
	public ResetCaseDeleteBean getData() {
		return resetCaseDeleteBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
