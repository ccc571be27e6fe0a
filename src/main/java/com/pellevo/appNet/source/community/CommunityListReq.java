/*
 * POST request carrying a CommunityBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.community;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CommunityBean;

/**
 * 子社区列表
*/
public class CommunityListReq extends HttpPostRequest<CommunityBean> {
	
	/**
	 * Created eagerly so the source can call setters on it without a null check.
	 */
	CommunityBean body = new CommunityBean();
	
	@Override
	public CommunityBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
