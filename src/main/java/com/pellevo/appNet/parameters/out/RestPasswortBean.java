package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Forgotten-password request: sets newPassword (MD5) once the SMS captcha (cid, captcha) checks.
 */
public class RestPasswortBean extends BaseReq {

	public String service = "ddyy.book.patient.password.reset";

	public String patientMobile;
	public String patientCardNo;
	public String cid;
	public String captcha;
	public String newPassword;

	public void setPatientCardNo(String patientCardNo) {
		this.patientCardNo = patientCardNo;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}
}
