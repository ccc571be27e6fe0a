/*
 * POST request carrying a ResetMsgListBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.consult;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetMsgListBean;

/**
 * 我的咨询
*/
public class MsgListReq extends HttpPostRequest<ResetMsgListBean> {
	
	/**
	 * Created with the request, so getData returns a non-null bean unless something in this
	 * package replaces it.
	 */
	ResetMsgListBean body = new ResetMsgListBean();
	
	@Override
	public ResetMsgListBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
