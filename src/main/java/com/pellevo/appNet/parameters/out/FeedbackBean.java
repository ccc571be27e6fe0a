package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * User feedback request: the text and a way to contact the user.
 */
public class FeedbackBean extends BaseReq {

	public String service = "ddyy.book.user.feedback.add";

	public String content;
	public String contactWay;
	public int userId;

	public void setContent(String content) {
		this.content = content;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
