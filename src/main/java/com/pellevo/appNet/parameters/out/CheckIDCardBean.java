package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Checks whether an ID card number belongs to a registered patient.
 */
public class CheckIDCardBean extends BaseReq {

	public String service = "ddyy.book.patient.idcard.check";

	private String patientCardNo;

	public String getPatientCardNo() {
		return patientCardNo;
	}

	public void setPatientCardNo(String patientCardNo) {
		this.patientCardNo = patientCardNo;
	}
}
