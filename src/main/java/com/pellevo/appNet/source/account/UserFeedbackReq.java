/*
 * Carries a FeedbackBean as the POST body for user feedback. The bean is built with the request
 * and posted to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.FeedbackBean;

/**
 * 用户反馈接口 请求
 * 
 */
public class UserFeedbackReq extends HttpPostRequest<FeedbackBean> {
	FeedbackBean  feedbackBean = new FeedbackBean();

	@Override
	public FeedbackBean getData() {
		return feedbackBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
