/*
 * POST request whose body is the public PopularDepartmentBean. Callers fill bean directly before
 * the request is sent, and the target URL is the shared Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.PopularDepartmentBean;

/*
 * 热门科室
 */
public class PopularDepartmentReq extends HttpPostRequest<PopularDepartmentBean> {
	
	public PopularDepartmentBean bean = new PopularDepartmentBean();
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public PopularDepartmentBean getData() {
		return bean;
	}

}
