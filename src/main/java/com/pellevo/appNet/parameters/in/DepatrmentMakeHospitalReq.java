/*
 * POST request type: getData returns the public bean created with the object, the same one on
 * every call, and getServiceUrl returns Constants.SEARVICE.
 */
package com.pellevo.appNet.parameters.in;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.bean.DepatrmentMakeHospitalBean;

public class DepatrmentMakeHospitalReq extends
		HttpPostRequest<DepatrmentMakeHospitalBean> {
	public DepatrmentMakeHospitalBean bean = new DepatrmentMakeHospitalBean();

	@Override
	public DepatrmentMakeHospitalBean getData() {
		return bean;
	}

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

}
