/*
 * POST request whose body is the package-visible modifyMobileBean, filled by ModifyMobileNetsouce.
 * It targets Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ModifyMobileBean;

public class ModifyMobileReq extends HttpPostRequest<ModifyMobileBean> {
	ModifyMobileBean modifyMobileBean = new ModifyMobileBean();

	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}

	@Override
	public ModifyMobileBean getData() {
		return modifyMobileBean;
	}
}
