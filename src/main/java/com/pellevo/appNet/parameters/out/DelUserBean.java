/*
 * Request parameters carrying a patient id and a sub-patient id under the service name
 * "ddyy.book.account.delete".
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class DelUserBean extends BaseReq {

	private static final long serialVersionUID = 5214469220549851281L;

	
	/**
	 * Public and preset, so it can be read or replaced either directly or through the accessors,
	 * and both routes touch the same field.
	 */
	public String service = "ddyy.book.account.delete";

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String patientId; 

	public String subPatientId; 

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
	
	
}
