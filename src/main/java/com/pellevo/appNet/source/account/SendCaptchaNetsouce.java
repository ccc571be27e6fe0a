/*
 * Sends the idcard field in a SendCaptchaReq and passes response bytes to parseSendCaptchaData.
 * idcard must be set before createRequest, which builds the request.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class SendCaptchaNetsouce extends AbstractNetSource {
	public String idcard;


    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseSendCaptchaData(data);
    }

    @Override
    protected Request createRequest() {
        return buildSendCaptchaReq();
    }

    /**
     * idcard is assigned straight to the bean's field, so a null idcard is sent as null.
     */
    protected SendCaptchaReq buildSendCaptchaReq() {
        SendCaptchaReq req = new SendCaptchaReq();
        req.sendCaptchaBean.idcard=idcard;
        return req;
    }

    protected SendCaptchaData parseSendCaptchaData(byte[] data) {
        // the response body is not parsed into data
    	SendCaptchaData _data = null;
        return _data;
    }
}
