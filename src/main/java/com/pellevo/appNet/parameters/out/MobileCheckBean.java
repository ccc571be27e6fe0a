/*
 * Request carrying a captcha string under the public preset service name
 * "zjplatmodifymobilecheck". Only captcha has accessors.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class MobileCheckBean extends BaseReq{
	
	public String captcha;// 验证码
	public String service = "zjplatmodifymobilecheck";
		
	
	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

	
}
