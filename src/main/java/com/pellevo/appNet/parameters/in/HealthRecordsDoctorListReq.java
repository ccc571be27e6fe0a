/*
 * Request bean that carries the docList service name in its public, non-final service field plus
 * one userId, which is null until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class HealthRecordsDoctorListReq extends BaseReq {

	public String service="ddys.apiAdvDocPatientMiddleService.docList";
	
	/**
	 * user userId
	 */
	private Integer userId;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
