package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Captcha request: asks for an SMS code for one business type (bizType) and mobile.
 */
public class CaptchaBean extends BaseReq {

	public String service = "ddyy.book.captcha.send";

	public String userMobile;
	public String idCard;
	/** 业务类型：1 注册，2 预约，4 找回密码 ... */
	public String bizType;
	public String bookNumId;
	public String patientId;
	public String bookHosId;
	public String version;

	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public void setBizType(String bizType) {
		this.bizType = bizType;
	}

	public void setBookNumId(String bookNumId) {
		this.bookNumId = bookNumId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public void setBookHosId(String bookHosId) {
		this.bookHosId = bookHosId;
	}
}
