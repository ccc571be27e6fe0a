/*
 * Carries a ResetCaseAddBean as the POST body for adding a medical record, posted to
 * Constants.SEARVICE. CasAddNetsouce may replace this field with its own bean.
 */
package com.pellevo.appNet.source.cases;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetCaseAddBean;

/**
 * 病历记录添加接口 请求
 * 
 */
public class CasAddReq extends HttpPostRequest<ResetCaseAddBean> {
	ResetCaseAddBean resetCaseAddBean = new ResetCaseAddBean();

	@Override
	public ResetCaseAddBean getData() {
		return resetCaseAddBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
