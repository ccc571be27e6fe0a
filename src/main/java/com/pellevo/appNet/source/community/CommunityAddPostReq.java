/*
 * POST request whose body is the post bean, sent to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.community;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CommunityAddPostBean;

/**
 * 社区发帖
*/
public class CommunityAddPostReq extends HttpPostRequest<CommunityAddPostBean> {
	
	/**
	 * Package-private so the source can overwrite it; it starts as an empty bean.
	 */
	CommunityAddPostBean body = new CommunityAddPostBean();
	
	@Override
	public CommunityAddPostBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
