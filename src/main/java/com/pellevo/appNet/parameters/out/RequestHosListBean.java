/*
 * Request parameters under the preset service name "appdoclistv2". They carry a hospital id, type,
 * department id and two scheme-related values, each a string set through its own setter.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class RequestHosListBean extends BaseReq {
	
	private static final long serialVersionUID = 1L;
	public String service = "appdoclistv2";
	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	private String hosId;
	
	/**
	 * Free-form string, and nothing here restricts which values it may hold.
	 */
	private String type;

	public String getHosId() {
		return hosId;
	}

	public void setHosId(String hosId) {
		this.hosId = hosId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	private String deptId; 
	/**
	 * needScheme and needSchemeTime are strings rather than booleans or time types, so any flag or
	 * time format is carried as text and is not validated here.
	 */
	private String needScheme;
	private String needSchemeTime;
	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getNeedScheme() {
		return needScheme;
	}

	public void setNeedScheme(String needScheme) {
		this.needScheme = needScheme;
	}

	public String getNeedSchemeTime() {
		return needSchemeTime;
	}

	public void setNeedSchemeTime(String needSchemeTime) {
		this.needSchemeTime = needSchemeTime;
	}

}
