/*
 * Holds one doctor's profile as a serializable bean, with one plain getter and setter for each
 * instance field and no logic or validation. Every value starts null and keeps whatever the last
 * setter stored, so readers must check for null themselves. Check, creation, update and last times
 * are kept as strings, not dates, so nothing is parsed or formatted here. DoctorVo nests one of
 * these objects.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

public class DocInfo implements Serializable{
	/**
	 * Serialization version; keep it at 1 only while field changes stay compatible with objects
	 * that were already serialized.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Long, so it is null until set, not 0.
	 */
	private Long did;
	private String dName;
	private String dLoginName;
	private String dSex;
	private String dFaceUrl;
	private String dQrcodeUrl;
	private String dIdcard;
	private String dIdtype;
	/**
	 * Boxed Integer; unboxing it into an int while it is still null throws NullPointerException.
	 */
	private Integer patientCount;
	private String dMobile;
	private String dAuth;
	private String dStatus;
	private String dPassword;
	private String dDept;
	private String dHos;
	private String dLicenseUrl;
	private String dWorkUrl;
	/**
	 * This is the one Integer among the d-prefixed values; the rest are strings.
	 */
	private Integer dChkUser;
	/**
	 * The time fields are plain text with no format enforced, so whatever format the sender uses
	 * is passed straight through.
	 */
	private String dChkTime;
	private String dCreateTime;
	private String dUpateTime;
	private String dLastTime;
	private String dIp;
	private String dZcqd;
	private String dZcly;
	/**
	 * A single String rather than a list, so any split into separate ids is left to the callers.
	 */
	private String docIds;
	private String dTitle;
	private String pushId;
    private String pushType;
	  

	public Long getDid() {
		return did;
	}
	public void setDid(Long did) {
		this.did = did;
	}
	/**
	 * The accessor names keep the field spelling after get or set (getdName, not getDName).
	 * JavaBeans introspection turns getdName into the property "dName" but getDName into "DName",
	 * so renaming an accessor changes the derived property name.
	 */
	public String getdName() {
		return dName;
	}
	public void setdName(String dName) {
		this.dName = dName;
	}
	public String getdLoginName() {
		return dLoginName;
	}
	public void setdLoginName(String dLoginName) {
		this.dLoginName = dLoginName;
	}
	public String getdSex() {
		return dSex;
	}
	public void setdSex(String dSex) {
		this.dSex = dSex;
	}
	public String getdFaceUrl() {
		return dFaceUrl;
	}
	public void setdFaceUrl(String dFaceUrl) {
		this.dFaceUrl = dFaceUrl;
	}
	public String getdQrcodeUrl() {
		return dQrcodeUrl;
	}
	public void setdQrcodeUrl(String dQrcodeUrl) {
		this.dQrcodeUrl = dQrcodeUrl;
	}
	public String getdIdcard() {
		return dIdcard;
	}
	public void setdIdcard(String dIdcard) {
		this.dIdcard = dIdcard;
	}
	public String getdIdtype() {
		return dIdtype;
	}
	public void setdIdtype(String dIdtype) {
		this.dIdtype = dIdtype;
	}
	public Integer getPatientCount() {
		return patientCount;
	}
	public void setPatientCount(Integer patientCount) {
		this.patientCount = patientCount;
	}
	public String getdMobile() {
		return dMobile;
	}
	public void setdMobile(String dMobile) {
		this.dMobile = dMobile;
	}
	public String getdAuth() {
		return dAuth;
	}
	public void setdAuth(String dAuth) {
		this.dAuth = dAuth;
	}
	public String getdStatus() {
		return dStatus;
	}
	public void setdStatus(String dStatus) {
		this.dStatus = dStatus;
	}
	public String getdPassword() {
		return dPassword;
	}
	public void setdPassword(String dPassword) {
		this.dPassword = dPassword;
	}
	public String getdDept() {
		return dDept;
	}
	public void setdDept(String dDept) {
		this.dDept = dDept;
	}
	public String getdHos() {
		return dHos;
	}
	public void setdHos(String dHos) {
		this.dHos = dHos;
	}
	public String getdLicenseUrl() {
		return dLicenseUrl;
	}
	public void setdLicenseUrl(String dLicenseUrl) {
		this.dLicenseUrl = dLicenseUrl;
	}
	public String getdWorkUrl() {
		return dWorkUrl;
	}
	public void setdWorkUrl(String dWorkUrl) {
		this.dWorkUrl = dWorkUrl;
	}
	public Integer getdChkUser() {
		return dChkUser;
	}
	public void setdChkUser(Integer dChkUser) {
		this.dChkUser = dChkUser;
	}
	public String getdChkTime() {
		return dChkTime;
	}
	public void setdChkTime(String dChkTime) {
		this.dChkTime = dChkTime;
	}
	/**
	 * Static accessor for the serialization constant, so it is read from the class and not from an
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getdCreateTime() {
		return dCreateTime;
	}
	public void setdCreateTime(String dCreateTime) {
		this.dCreateTime = dCreateTime;
	}
	public String getdUpateTime() {
		return dUpateTime;
	}
	public void setdUpateTime(String dUpateTime) {
		this.dUpateTime = dUpateTime;
	}
	public String getdLastTime() {
		return dLastTime;
	}
	public void setdLastTime(String dLastTime) {
		this.dLastTime = dLastTime;
	}
	public String getdIp() {
		return dIp;
	}
	public void setdIp(String dIp) {
		this.dIp = dIp;
	}
	public String getdZcqd() {
		return dZcqd;
	}
	public void setdZcqd(String dZcqd) {
		this.dZcqd = dZcqd;
	}
	public String getdZcly() {
		return dZcly;
	}
	public void setdZcly(String dZcly) {
		this.dZcly = dZcly;
	}
	public String getDocIds() {
		return docIds;
	}
	public void setDocIds(String docIds) {
		this.docIds = docIds;
	}
	public String getdTitle() {
		return dTitle;
	}
	public void setdTitle(String dTitle) {
		this.dTitle = dTitle;
	}
	public String getPushId() {
		return pushId;
	}
	public void setPushId(String pushId) {
		this.pushId = pushId;
	}
	public String getPushType() {
		return pushType;
	}
	public void setPushType(String pushType) {
		this.pushType = pushType;
	}
	
	
	
}
