/*
 * Request parameters for a paged list query tied to one patient, with paging fields from
 * BasePager. The service field starts at a fixed default that setService can replace, and callers
 * set patId, mType and isPage before the request is used.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

public class ResetCaseListBean extends BasePager {
	private static final long serialVersionUID = 1L;

	public String service = "appusermedlist";
	/**
	 * 就诊人ID
	 */
	private Long patId;

	private String mType;

	private String isPage;//是否分页

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public Long getPatId() {
		return patId;
	}

	public void setPatId(Long patId) {
		this.patId = patId;
	}

	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public String getIsPage() {
		return isPage;
	}

	public void setIsPage(String isPage) {
		this.isPage = isPage;
	}
}
