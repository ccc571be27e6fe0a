/*
 * Carries a registration request in two forms. Five private fields sit behind accessors (name,
 * card number, mobile, password, captcha), and six public fields are set directly (card type, sex,
 * race, ID-card start and stop dates, isReg). All are Strings, so the dates travel as whatever
 * text the caller supplies.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Register request: the new patient's identity, mobile, MD5 password and SMS captcha.
 */
public class RegisterBean extends BaseReq {

	public String service = "ddyy.book.patient.register";

	private String patientName;
	private String patientCardNo;
	private String patientMobile;
	/**
	 * Stored exactly as passed; the class does no hashing of its own.
	 */
	private String password;
	private String captcha;

	/** 证件类型 */
	public String patientCardType;
	public String patientSex;
	/** 民族 */
	public String famousRace;
	/**
	 * Held as plain strings, with no date parsing and no check that the start comes before the
	 * stop.
	 */
	public String idcardStartDate;
	public String idcardStopDate;
	public String isReg;

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientCardNo() {
		return patientCardNo;
	}

	public void setPatientCardNo(String patientCardNo) {
		this.patientCardNo = patientCardNo;
	}

	public String getPatientMobile() {
		return patientMobile;
	}

	public void setPatientMobile(String patientMobile) {
		this.patientMobile = patientMobile;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
}
