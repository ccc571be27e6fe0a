/*
 * Request with a preset, non-final service and a deptCode that has a setter but no getter.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class DepartmentMainReq extends BaseReq{
	
	public String service="ddys.apiDdysDeptService.home";
	public String deptCode;
	
	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	
}
