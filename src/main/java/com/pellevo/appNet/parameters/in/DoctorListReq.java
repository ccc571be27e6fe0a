/*
 * A POST request whose payload is a DoctorsListBean held in a public field. getData returns that
 * same instance, so edits made to bean show in its result, and a() returns Constants.SEARVICE.
 */
package com.pellevo.appNet.parameters.in;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.bean.DoctorsListBean;

public class DoctorListReq extends HttpPostRequest<DoctorsListBean> {

	public DoctorsListBean bean = new DoctorsListBean();
	
	@Override
	public DoctorsListBean getData() {
		return bean;
	}

	@Override
	protected String a() {
		return Constants.SEARVICE;
	}
	
}
