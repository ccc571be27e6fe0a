/*
 * Builds the login request. Callers assign public fields, and createRequest delegates to
 * buildRequest.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class LoginNetsouce extends AbstractNetSource {
	/** 就诊卡号或者医保卡号 **/
	public String patientCardNo;
	/** 密文 **/
	public String password;
	/** 无用参数 **/
	public String idcard;
	public String hosId;
	public String pass;

	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		return parseData(result);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}

	/**
	 * Writes only patientCardNo and password, straight into LoginReq's bean fields. The other
	 * public fields never reach the request.
	 */
	protected LoginReq buildRequest() {
		LoginReq loginReq = new LoginReq();
		loginReq.loginBean.patientCardNo = patientCardNo;
		loginReq.loginBean.password = password;
		return loginReq;
	}

	protected LoginData parseData(byte[] result) {

		return null;
	}
}
