/*
 * POST request to Constants.SEARVICE with a RequestScheduleAddBean body.
 * ScheduleAddNetsouce.buildRequest overwrites the default instance.
 */
package com.pellevo.appNet.source.schedule;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.RequestScheduleAddBean;

public class ScheduleAddReq extends HttpPostRequest<RequestScheduleAddBean> {

	RequestScheduleAddBean bean = new RequestScheduleAddBean();

	@Override
	public RequestScheduleAddBean getData() {

		return bean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}
}
