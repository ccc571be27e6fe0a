/*
 * Sends user feedback. setData puts userId, content and contactWay into a reused FeedbackBean, and
 * request() posts it asynchronously through feedback, handing back the reply's UserFeedback obj.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.UserFeedback;
import com.pellevo.appNet.parameters.out.FeedbackBean;

import retrofit2.Response;

public class UserFeedbackManager extends BaseManager {

	public UserFeedbackManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void setData(int userId, String content, String contactWay) {
		if (feedbackBean==null) {
			feedbackBean=new FeedbackBean();
		}
		feedbackBean.content=content;
		feedbackBean.contactWay=contactWay;
		feedbackBean.userId=userId;
	}
	/**
	 * Declared after setData, but as an instance field it exists before any method runs; it stays
	 * null until setData is called.
	 */
	FeedbackBean feedbackBean;

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).feedback(feedbackBean).enqueue(
				new DataManagerListener<ResultObject<UserFeedback>>(feedbackBean){
					// No what overrides here, so success and failure use DataManagerListener's
					// default codes.
					@Override
					public Object getObject(Response<ResultObject<UserFeedback>> response) {
						return response.body().getObj();
					}
				});
	}
}
