/*
 * POST request carrying a ResetMsgDetailsBean to the shared Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.consult;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetMsgDetailsBean;

/**
 * 咨询详情
*/
public class MsgDetailsReq extends HttpPostRequest<ResetMsgDetailsBean> {
	
	/**
	 * Created eagerly so the source can set consultId and the paging values on it directly.
	 */
	ResetMsgDetailsBean body = new ResetMsgDetailsBean();
	
	@Override
	public ResetMsgDetailsBean getData() {
		return body;
	}
	
	@Override
	protected String getServiceUrl() {
		return Constants.SEARVICE;
	}
}
