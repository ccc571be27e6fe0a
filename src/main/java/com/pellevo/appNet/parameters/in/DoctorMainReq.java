/*
 * A POST request carrying a DoctorsMainBean in a public field. getData returns that exact
 * instance, so changes made to bean show through it, and a() yields Constants.SEARVICE.
 */
package com.pellevo.appNet.parameters.in;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.bean.DoctorsMainBean;

public class DoctorMainReq extends HttpPostRequest<DoctorsMainBean> {

	public DoctorsMainBean bean = new DoctorsMainBean();
	@Override
	public DoctorsMainBean getData() {
		return bean;
	}
	@Override
	protected String a() {
		return Constants.SEARVICE;
	}

}
