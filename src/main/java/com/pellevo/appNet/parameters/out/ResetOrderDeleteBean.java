/*
 * Request parameters for cancelling an appointment order, carrying the order id and the patient
 * and sub-patient ids on top of the paging fields inherited from BasePager.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

public class ResetOrderDeleteBean extends BasePager {
	private static final long serialVersionUID = 1L;

	public String service = "ddyy.book.order.cancel";
	
	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getHosId() {
		return "hosId";
	}

	private String patientId;
//预约记录ID
	private Integer orderId;

	/**
	 * Kept apart from patientId; both are plain strings, and neither is format-checked here.
	 */
	private String subPatientId;
	
	/**
	 * Static accessor that returns the class's serialization version constant without reading any
	 * instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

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
