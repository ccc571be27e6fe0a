/*
 * POST request carrying a CommunityPostReplyBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.community;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.CommunityPostReplyBean;

/**
 * 发表评论
*/
public class CommunityPostReplyReq extends HttpPostRequest<CommunityPostReplyBean> {
	
	/**
	 * Created eagerly so the source can call its setters straight after constructing the request.
	 */
	CommunityPostReplyBean body = new CommunityPostReplyBean();
	
	@Override
	public CommunityPostReplyBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
