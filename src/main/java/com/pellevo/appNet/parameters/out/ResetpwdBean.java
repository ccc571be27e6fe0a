/*
 * Bundles the patient id with the current and the new password through plain accessors; nothing
 * compares the two.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Change-password request: the old and the new password of patientId.
 */
public class ResetpwdBean extends BaseReq {

	public String service = "ddyy.book.patient.password.modify";

	private String patientId;
	/**
	 * The current password goes here and the replacement goes in newPassword; swapping the setter
	 * calls would swap their meaning in the request.
	 */
	private String password;
	private String newPassword;

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}
