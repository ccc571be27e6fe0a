/*
 * Request parameters carrying patid, mobileChkId, mobileno and captcha under the preset service
 * name "zjplatmodifymobile".
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class ModifyMobileBean extends BaseReq {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Each field is public and also wrapped by accessors, so direct writes and setter calls change
	 * the same values.
	 */
	public String patid;
	public String mobileChkId;// 验证码Id
	public String mobileno;
	/**
	 * Separate from the captcha field of MobileCheckBean, so a value set on one bean is not
	 * carried over to the other.
	 */
	public String captcha;// 验证码
	public String service = "zjplatmodifymobile";
	
	public String getService() {
		return service;
	}


	public void setService(String service) {
		this.service = service;
	}
	public String getPatid() {
		return patid;
	}


	public void setPatid(String patid) {
		this.patid = patid;
	}


	public String getMobileChkId() {
		return mobileChkId;
	}


	public void setMobileChkId(String mobileChkId) {
		this.mobileChkId = mobileChkId;
	}


	public String getMobileno() {
		return mobileno;
	}


	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}


	public String getCaptcha() {
		return captcha;
	}


	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
	
}
