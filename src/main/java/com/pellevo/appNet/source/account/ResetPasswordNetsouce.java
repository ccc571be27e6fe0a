/*
 * Turns the caller's reset-password fields into a ResetPasswordReq and hands response bytes to
 * parseResetPasswordData. The public fields must be set before createRequest runs, because
 * buildResetPasswordReq reads them only at that point.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class ResetPasswordNetsouce extends AbstractNetSource {
	public String idcard;
    public String cid;
    public String newPwd;
    public String captcha;

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseResetPasswordData(data);
    }

    @Override
    protected Request createRequest() {
        return buildResetPasswordReq();
    }

    /**
     * idcard goes in as the patient card number and newPwd as the new password, while cid and
     * captcha are assigned straight onto the bean's fields.
     */
    protected ResetPasswordReq buildResetPasswordReq() {
        ResetPasswordReq req = new ResetPasswordReq();
        req.restPasswordBean.setPatientCardNo(idcard);
        req.restPasswordBean.cid=cid;
        req.restPasswordBean.setNewPassword(newPwd);
        req.restPasswordBean.captcha=captcha;
        return req;
    }

    protected ResetPasswordData parseResetPasswordData(byte[] data) {
        // the response body is not parsed into data
        ResetPasswordData _data = null;
        return _data;
    }
}
