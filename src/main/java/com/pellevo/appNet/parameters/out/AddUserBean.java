/*
 * Request that links a family member to an account. It extends BaseReq and carries a patient id,
 * the member's card number, a pass value and two string flags. Unlike the other request classes in
 * this package set, its service field has a getter and a setter as well as being public.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Adds a family member (就诊人) under patientId; the caller picks the password or the captcha service.
 */
public class AddUserBean extends BaseReq {

	public String service = "ddyy.book.account.add.captcha";

	private String patientId;
	private String patientCardNo;
	/** 密码（MD5）或验证码 */
	private String pass;
	/**
	 * isNewVersion and isMaster are Strings, not booleans, so they carry whatever text the caller
	 * sets and are null when unset.
	 */
	private String isNewVersion;
	private String isMaster;

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPatientCardNo() {
		return patientCardNo;
	}

	public void setPatientCardNo(String patientCardNo) {
		this.patientCardNo = patientCardNo;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getIsNewVersion() {
		return isNewVersion;
	}

	public void setIsNewVersion(String isNewVersion) {
		this.isNewVersion = isNewVersion;
	}

	public String getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(String isMaster) {
		this.isMaster = isMaster;
	}
}
