/*
 * Request bean that pairs the selectArchives service name with a loginUserId; service is public
 * and non-final, so it can be reassigned per instance, and loginUserId stays null until its setter
 * runs.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class HealthRecordsListReq extends BaseReq {

	public String service="ddys.apiAdvDocPatientService.selectArchives";
	
	/**
	 * 当前登录用户编号
	 */
	private Integer loginUserId;

	/**
	 * 当前登录用户编号
	 * @return
	 */
	public Integer getLoginUserId() {
		return loginUserId;
	}

	/**
	 * 当前登录用户编号
	 * @param loginUserId
	 */
	public void setLoginUserId(Integer loginUserId) {
		this.loginUserId = loginUserId;
	}
}
