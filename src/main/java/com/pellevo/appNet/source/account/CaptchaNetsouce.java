/*
 * Builds a captcha request from public fields. Callers assign userMobile, bizType, idCard,
 * bookHosId, bookNumId and patientId directly, with no setters. createRequest then delegates to
 * buildRequest for a fresh CaptchaReq.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class CaptchaNetsouce extends AbstractNetSource {
	public String userMobile;
	public String bizType;
	public String idCard;
	public String bookHosId;
	public String bookNumId;
	
	public String patientId;
	
	//无用参数
	public String mobileno;
	public String ctype;
	public String patid;
	public String type;
	public String idcard;
	public String hosId;
	public String munid;

	@Override
	protected AbstractNetData parseResponse(byte[] result) {
		return parseData(result);
	}

	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	/**
	 * Copies the six fields into the new request's captchaBean at call time. A field left
	 * unassigned reaches the bean's setter as null.
	 */
	protected CaptchaReq buildRequest() {
		CaptchaReq captchaReq = new CaptchaReq();
		captchaReq.captchaBean.setUserMobile(userMobile);
		captchaReq.captchaBean.setBizType(bizType);
		captchaReq.captchaBean.setIdCard(idCard);
		captchaReq.captchaBean.setBookHosId(bookHosId);
		captchaReq.captchaBean.setPatientId(patientId);
		captchaReq.captchaBean.setBookNumId(bookNumId);
		return captchaReq;
	}
	
	protected CaptchaData parseData(byte[] result) {
		CaptchaData captchaData = null;
		return captchaData;
	}

}
