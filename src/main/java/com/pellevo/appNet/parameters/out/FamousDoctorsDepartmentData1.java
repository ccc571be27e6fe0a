/*
 * A two-level holder: this department's own code and name, a list of FamousDoctorsDepartment
 * entries under it, each with its own picture and disease list, and the diseases attached directly
 * at this level.
 */
package com.pellevo.appNet.parameters.out;

import java.util.List;

/**
 * A first-level famous-doctor department with its sub-departments and diseases.
 */
public class FamousDoctorsDepartmentData1 {

	private String deptCode;
	private String deptName;
	/**
	 * Unlike this class, each sub-department also has a picture field; both lists start as null.
	 */
	private List<FamousDoctorsDepartment> secDeptList;
	private List<FamousDoctorsDisease> diseaseList;

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public List<FamousDoctorsDepartment> getSecDeptList() {
		return secDeptList;
	}

	public void setSecDeptList(List<FamousDoctorsDepartment> secDeptList) {
		this.secDeptList = secDeptList;
	}

	public List<FamousDoctorsDisease> getDiseaseList() {
		return diseaseList;
	}

	public void setDiseaseList(List<FamousDoctorsDisease> diseaseList) {
		this.diseaseList = diseaseList;
	}
}
