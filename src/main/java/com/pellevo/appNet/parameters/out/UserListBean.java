/*
 * Request parameters for an account list query for one patient id, with the service identifier
 * left at its fixed default.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class UserListBean extends BaseReq {
	public String service = "ddyy.book.account.list";
	private String patientId;
	public String getPatientId() {
		return patientId;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	
}
