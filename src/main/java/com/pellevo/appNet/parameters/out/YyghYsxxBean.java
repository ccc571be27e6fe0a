/*
 * Request parameters for a doctor description query, identified by a Long docId and a department
 * id string, with the service identifier replaceable through setService.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class YyghYsxxBean extends BaseReq  {
	private static final long serialVersionUID = 1L;

	public String service = "appdocdescv2";
	
	private Long docId;

	/**
	 * 科室ID
	 */
	private String deptId;


	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public Long getDocId() {
		return docId;
	}

	public void setDocId(Long docId) {
		this.docId = docId;
	}
	
	/**
	 * Static accessor for the serialization version constant; it needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}
}
