/*
 * Combined search result carrying matching organisations and matching packages as two separate
 * objects, each with a getter and setter.
 */
package com.pellevo.appNet.source.medical.data;

import com.common.net.util.BaseResult;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalOrgVo;

import java.io.Serializable;

//体检综合搜索
public class MedicalSearch extends BaseResult implements Serializable{

	/**
	 * orgList holds a single MedicalOrgVo, not a java.util.List, and comboList is likewise one
	 * MedicalComboVo.
	 */
	public MedicalOrgVo orgList;
	public MedicalComboVo comboList;
	
	public MedicalOrgVo getOrgList() {
		return orgList;
	}
	public void setOrgList(MedicalOrgVo orgList) {
		this.orgList = orgList;
	}
	public MedicalComboVo getComboList() {
		return comboList;
	}
	public void setComboList(MedicalComboVo comboList) {
		this.comboList = comboList;
	}
	
}
