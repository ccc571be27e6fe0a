/*
 * Gathers the profile fields for a patient-info change request: who is being edited (patientId,
 * plus subPatientId as a second id), name, card type and number, sex, health-card type and number,
 * mobile and a captcha. Every field is a String behind a plain getter and setter, so unset fields
 * stay null. Each setter stores its argument as given, with no checks.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Edits the user's or a family member's (subPatientId) personal details.
 */
public class ModperinfoBean extends BaseReq {

	/**
	 * Public and not final, so a caller can overwrite the service name; all the other fields are
	 * private.
	 */
	public String service = "ddyy.book.patient.info.modify";

	private String patientId;
	/**
	 * A separate id from patientId; both are plain strings, and the class enforces no link between
	 * them.
	 */
	private String subPatientId;
	private String patientName;
	private String patientCardType;
	private String patientCardNo;
	private String patientSex;
	/** 医保卡类型 */
	private String patientHealthCardType;
	/** 医保卡号 */
	private String patientHealthCardNo;
	private String patientMobile;
	/**
	 * Stored as the raw string the caller passes; no format or length is checked here.
	 */
	private String captcha;

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getSubPatientId() {
		return subPatientId;
	}

	public void setSubPatientId(String subPatientId) {
		this.subPatientId = subPatientId;
	}

	public String getPatientName() {
		return patientName;
	}

	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}

	public String getPatientCardType() {
		return patientCardType;
	}

	public void setPatientCardType(String patientCardType) {
		this.patientCardType = patientCardType;
	}

	public String getPatientCardNo() {
		return patientCardNo;
	}

	public void setPatientCardNo(String patientCardNo) {
		this.patientCardNo = patientCardNo;
	}

	public String getPatientSex() {
		return patientSex;
	}

	public void setPatientSex(String patientSex) {
		this.patientSex = patientSex;
	}

	public String getPatientHealthCardType() {
		return patientHealthCardType;
	}

	public void setPatientHealthCardType(String patientHealthCardType) {
		this.patientHealthCardType = patientHealthCardType;
	}

	public String getPatientHealthCardNo() {
		return patientHealthCardNo;
	}

	public void setPatientHealthCardNo(String patientHealthCardNo) {
		this.patientHealthCardNo = patientHealthCardNo;
	}

	public String getPatientMobile() {
		return patientMobile;
	}

	public void setPatientMobile(String patientMobile) {
		this.patientMobile = patientMobile;
	}

	public String getCaptcha() {
		return captcha;
	}

	public void setCaptcha(String captcha) {
		this.captcha = captcha;
	}
}
