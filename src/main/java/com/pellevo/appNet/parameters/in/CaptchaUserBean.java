/*
 * Extends BaseResult with a captcha id, the user's typed captcha and a BookCaptcha object; the
 * fields are public and also have setters, so both routes change the same state.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;

import java.io.Serializable;

public class CaptchaUserBean extends BaseResult implements Serializable{
	/**
	 * Pinned at 1L, so older serialized copies stay readable after fields change.
	 */
	private static final long serialVersionUID = 1L;
	public String cid; // 验证码接口的出参cid
	public String captcha; // 用户输入的验证码
	public  BookCaptcha obj; 
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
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
	public BookCaptcha getObj() {
		return obj;
	}
	public void setObj(BookCaptcha obj) {
		this.obj = obj;
	}
	
	

}
