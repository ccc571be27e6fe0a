/*
 * POST request carrying a CommunityPostBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.community;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CommunityPostBean;

/**
 * 主题列表
 */
public class CommunityPostReq extends HttpPostRequest<CommunityPostBean> {
	
	/**
	 * Package-private and created eagerly so the source can fill it through setters.
	 */
	CommunityPostBean body = new CommunityPostBean();
	
	@Override
	public CommunityPostBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
