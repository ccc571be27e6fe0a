/*
 * Result type holding a list of MedicalPat entries, public and also exposed through getList and
 * setList.
 */
package com.pellevo.appNet.source.medical.data;

import com.common.net.util.BaseResult;

import java.util.List;

public class MedicalPatVo extends BaseResult{

	public List<MedicalPat> list;

	public List<MedicalPat> getList() {
		return list;
	}

	public void setList(List<MedicalPat> list) {
		this.list = list;
	}
	
}
