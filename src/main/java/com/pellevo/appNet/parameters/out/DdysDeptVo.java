/*
 * Extends DdysDept with a nested list of departments, a doctor count and a second disease list.
 */
package com.pellevo.appNet.parameters.out;

import java.util.List;

public class DdysDeptVo  extends DdysDept{
	
	private List<DdysDept> ddysDeptList;
	private int docCount;



	private List<FamousDoctorsDisease> sysDisease;



	/**
	 * The int field is boxed on return, so this never yields null and reads 0 before any set.
	 */
	public Integer getDocCount() {
		return docCount;
	}

	/**
	 * The argument is unboxed into the int field, so passing null throws NullPointerException.
	 */
	public void setDocCount(Integer integer) {
		this.docCount = integer;
	}

	public List<DdysDept> getDdysDeptList() {
		return ddysDeptList;
	}

	public void setDdysDeptList(List<DdysDept> ddysDeptList) {
		this.ddysDeptList = ddysDeptList;
	}

	public List<FamousDoctorsDisease> getSysDisease() {
		return sysDisease;
	}

	public void setSysDisease(List<FamousDoctorsDisease> sysDisease) {
		this.sysDisease = sysDisease;
	}
}
