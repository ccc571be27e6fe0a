/*
 * Response data for the captcha request, holding one LogingUserBean in yhxx.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.LogingUserBean;

/**
 * 发送验证码接口
 * 
 */
public class SendCaptchaData extends AbstractNetData {
    public LogingUserBean yhxx;
}
