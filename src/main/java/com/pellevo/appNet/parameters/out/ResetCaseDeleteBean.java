/*
 * Paged request carrying one record id, mInfoId, under the private preset service name
 * "appdelusermed".
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

public class ResetCaseDeleteBean extends BasePager {
	
	private static final long serialVersionUID = 1L;
	
	private String service = "appdelusermed";
	/**
	 * 患者病历Id
	 */
	private String mInfoId;
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	/**
	 * The accessor names keep the field's lowercase m right after get and set, as getmInfoId and
	 * setmInfoId.
	 */
	public String getmInfoId() {
		return mInfoId;
	}
	public void setmInfoId(String mInfoId) {
		this.mInfoId = mInfoId;
	}

}
