package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Checks an SMS captcha against the cid it was sent under.
 */
public class CheckoutCodeBean extends BaseReq {

	public String service = "ddyy.book.captcha.check";

	private String cid;
	private String captcha;

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
}
