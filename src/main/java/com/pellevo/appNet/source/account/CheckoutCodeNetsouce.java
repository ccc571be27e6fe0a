/*
 * Sends a captcha check. setCid and setCaptcha store two strings, and createRequest delegates to
 * buildRequest, which puts them into a new CheckoutCodeReq body.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

/**
 * 验证验证码
 * 
 *
 */
public class CheckoutCodeNetsouce extends AbstractNetSource {
	private String cid;
	private String captcha;

	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		return parseData(result);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	/**
	 * Reads cid and captcha when called, so both setters must run first. Otherwise null is passed
	 * to the bean.
	 */
	protected CheckoutCodeReq buildRequest() {
		CheckoutCodeReq checkoutCodeReq = new CheckoutCodeReq();
		checkoutCodeReq.checkoutCodeBean.setCaptcha(captcha);
		checkoutCodeReq.checkoutCodeBean.setCid(cid);
		return checkoutCodeReq;
	}

	protected CollectDeleteData parseData(byte[] result) {

		return null;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}

}
