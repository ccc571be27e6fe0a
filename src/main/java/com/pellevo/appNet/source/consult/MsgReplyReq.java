/*
 * POST request carrying a ResetMsgReplyBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.consult;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetMsgReplyBean;

/**
 * 咨询回复
*/
public class MsgReplyReq extends HttpPostRequest<ResetMsgReplyBean> {
	
	/**
	 * Created with the request, so getData hands out an empty bean until it is filled.
	 */
	ResetMsgReplyBean body = new ResetMsgReplyBean();
	
	@Override
	public ResetMsgReplyBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
