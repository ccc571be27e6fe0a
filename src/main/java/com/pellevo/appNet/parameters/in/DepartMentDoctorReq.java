/*
 * Request for a recommended doctor list. Its filters (diseaseId, deptCode, areaCode, docTitle,
 * hosLevel, deptOrDisease) are public fields that also have plain getters and setters. pageNo and
 * pageSize have no accessors and default to 1 and 10.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class DepartMentDoctorReq extends BaseReq{
	/**
	 * Not final and writable through setService, so an instance can be pointed at another service
	 * name before it is used.
	 */
	public String service = "ddys.apiDiseaseHomeService.recommendList";
	public String diseaseId;
	public String deptCode;
	/**
	 * areaCode and deptOrDisease are Integer, so null means unset; the string filters likewise
	 * stay null until set.
	 */
	public Integer areaCode;
	public String docTitle;
	public String hosLevel;
	public Integer deptOrDisease;
	public int pageNo = 1;
	public int pageSize = 10;
	
	public String getService() {
		return service;
	}
	
	public void setService(String service) {
		this.service = service;
	}
	
	public String getDiseaseId() {
		return diseaseId;
	}
	
	public void setDiseaseId(String diseaseId) {
		this.diseaseId = diseaseId;
	}
	
	public String getDeptCode() {
		return deptCode;
	}
	
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}
	
	public Integer getAreaCode() {
		return areaCode;
	}
	
	public void setAreaCode(Integer areaCode) {
		this.areaCode = areaCode;
	}
	
	public String getDocTitle() {
		return docTitle;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public String getHosLevel() {
		return hosLevel;
	}

	public void setHosLevel(String hosLevel) {
		this.hosLevel = hosLevel;
	}

	public Integer getDeptOrDisease() {
		return deptOrDisease;
	}

	public void setDeptOrDisease(Integer deptOrDisease) {
		this.deptOrDisease = deptOrDisease;
	}

}
