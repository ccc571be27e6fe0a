/*
 * Request parameters asking for a captcha to be sent for one identity card number.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class SendCaptchaBean extends BaseReq {

    public String service = "zjplatgetyhxx8sendcaptcha";

    public String idcard;

    public String getIdcard() {
        return idcard;
    }

    /**
     * Returns this so calls can be chained, as in new SendCaptchaBean().setIdcard(id).
     */
    public SendCaptchaBean setIdcard(String idcard) {
        this.idcard = idcard;
        return this;
    }
}
