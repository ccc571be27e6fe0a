/*
 * Request parameters for a query filtered by hospital, doctor, department ids and patient, plus a
 * search type. Most of these fields are public but also have getters and setters.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class UserAccessBean extends BaseReq {
	private static final long serialVersionUID = 1L;
	public String service = "zjplatratelist";
	public String hosId;
	public String docId;
	/**
	 * Despite the plural name this is a single String, and no splitting or format check happens
	 * here.
	 */
	public String deptIds;
	// 患者ID
	public String patId;
	
	private String searchType;

	public String getHosId() {
		return hosId;
	}

	public void setHosId(String hosId) {
		this.hosId = hosId;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getDeptIds() {
		return deptIds;
	}

	public void setDeptIds(String deptIds) {
		this.deptIds = deptIds;
	}

	public String getPatId() {
		return patId;
	}

	public void setPatId(String patId) {
		this.patId = patId;
	}

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}


}
