/*
 * Result holder wrapping a single list of FamousDoctorsDepartmentData1 entries, which is null
 * until setList is called.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class FamousDoctorsDepartmentData extends BaseResult {
	private List<FamousDoctorsDepartmentData1> list;

	public List<FamousDoctorsDepartmentData1> getList() {
		return list;
	}

	public void setList(List<FamousDoctorsDepartmentData1> list) {
		this.list = list;
	}

}
