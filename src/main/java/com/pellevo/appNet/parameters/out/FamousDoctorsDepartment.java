/*
 * A plain data holder for one department: code, display name, picture reference and the diseases
 * filed under it. It extends nothing, and every accessor reads or writes one field.
 */
package com.pellevo.appNet.parameters.out;

import java.util.List;

/**
 * A famous-doctor department: name, code, picture and its diseases.
 */
public class FamousDoctorsDepartment {

	private String deptCode;
	private String deptName;
	private String deptPic;
	/**
	 * Null until set; the setter keeps the caller's list itself, not a copy.
	 */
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

	public String getDeptPic() {
		return deptPic;
	}

	public void setDeptPic(String deptPic) {
		this.deptPic = deptPic;
	}

	public List<FamousDoctorsDisease> getDiseaseList() {
		return diseaseList;
	}

	public void setDiseaseList(List<FamousDoctorsDisease> diseaseList) {
		this.diseaseList = diseaseList;
	}
}
