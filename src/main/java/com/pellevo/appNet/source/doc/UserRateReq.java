/*
 * POST request whose body is a fresh UserAccessBean that UserRateNetsouce fills, sent to the
 * service named by Constants.SEARVICE.
 */
package com.pellevo.appNet.source.doc;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.UserAccessBean;

public class UserRateReq  extends HttpPostRequest<UserAccessBean>{
	UserAccessBean  userAccessBean=new UserAccessBean();
	@Override
	public UserAccessBean getData() {
		return userAccessBean;
	}

	@Override
	protected String getService() {
		return Constants.SEARVICE;
	}


}
