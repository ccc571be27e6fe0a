/*
 * POST request to Constants.SEARVICE carrying a ResetCaseListBean. ScheduleListNetsouce fills it
 * with patient id, page and service name.
 */
package com.pellevo.appNet.source.schedule;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetCaseListBean;

public class ScheduleListeReq extends HttpPostRequest<ResetCaseListBean> {

	ResetCaseListBean bean = new ResetCaseListBean();

	@Override
	public ResetCaseListBean getData() {
		return bean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}
}
