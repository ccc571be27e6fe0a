/*
 * POST request carrying a CommunityPostDetailsBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.community;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CommunityPostDetailsBean;

/**
 * 主贴详情
*/
public class CommunityPostDetailReq extends HttpPostRequest<CommunityPostDetailsBean> {
	
	/**
	 * Created with the request so the source can fill it through setters right after construction.
	 */
	CommunityPostDetailsBean body = new CommunityPostDetailsBean();
	
	@Override
	public CommunityPostDetailsBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
