/*
 * Result holder combining a list of FamousDoctorsData entries with a list of
 * FamousDoctorsDepartment entries, each set and read independently.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class FamousDoctorsResult extends BaseResult {
	/**
	 * The getter returns the stored list itself, so changes made to the returned list affect this
	 * object.
	 */
	private List<FamousDoctorsData> bookDocList;
	private List<FamousDoctorsDepartment> deptList;

	public List<FamousDoctorsData> getBookDocList() {
		return bookDocList;
	}

	public void setBookDocList(List<FamousDoctorsData> bookDocList) {
		this.bookDocList = bookDocList;
	}

	public List<FamousDoctorsDepartment> getDeptList() {
		return deptList;
	}

	public void setDeptList(List<FamousDoctorsDepartment> deptList) {
		this.deptList = deptList;
	}

}
