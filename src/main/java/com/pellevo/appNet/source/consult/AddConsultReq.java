/*
 * POST request carrying an AddConsultBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.consult;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.AddConsultBean;

/**
 * 添加咨询
*/
public class AddConsultReq extends HttpPostRequest<AddConsultBean> {
	
	/**
	 * Starts empty; the source in this package overwrites it with its own bean.
	 */
	AddConsultBean body = new AddConsultBean();
	
	@Override
	public AddConsultBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
