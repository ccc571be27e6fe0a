/*
 * Request parameters that send a single pushId value to the service named by the service field,
 * whose default a caller may replace.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class ResetPushBean extends BaseReq {
	private static final long serialVersionUID = 1L;

	public String service = "ddyy.book.user.pushid.put";

	/**
	 * pushId
	 */
	public String pushId;

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getPushId() {
		return pushId;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}
}
