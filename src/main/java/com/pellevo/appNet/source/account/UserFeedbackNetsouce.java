/*
 * Packs feedback content, contact details and the user id into a UserFeedbackReq and passes
 * response bytes to parseUserFeedbackData. The fields are read only when createRequest runs.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class UserFeedbackNetsouce extends AbstractNetSource {
	public String feedBackContent;
	public String content;
	public String contactWay;
	public int userId;
	public String patientId;
	

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseUserFeedbackData(data);
    }

    @Override
    protected Request createRequest() {
        return buildUserFeedbackReq();
    }

    /**
     * The bean receives content, contactWay and userId. userId is a primitive int, so if it is
     * never assigned it is sent as 0.
     */
    protected UserFeedbackReq buildUserFeedbackReq() {
        UserFeedbackReq req = new UserFeedbackReq();
        req.feedbackBean.setContent(content);
        req.feedbackBean.setContactWay(contactWay);
        req.feedbackBean.setUserId(userId);
        return req;
    }

    protected UserFeedbackData parseUserFeedbackData(byte[] data) {
        // the response body is not parsed into data
        UserFeedbackData _data = null;
        return _data;
    }
}
