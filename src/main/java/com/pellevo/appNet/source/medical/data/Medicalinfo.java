/*
 * Home-page result bundling the package list, organisation list, ad settings and medical types as
 * public fields. Accessor names do not all match the fields: getOrgList and setOrgList read and
 * write orgVoList, and getmTypeList and setmTypeList handle mTypeList.
 */
package com.pellevo.appNet.source.medical.data;

import com.common.net.util.BaseResult;
import com.pellevo.netbook.BookAdSetting;
import com.pellevo.netbook.MedicalComboVo;
import com.pellevo.netbook.MedicalOrgVo;
import com.pellevo.netbook.MedicalTypeVo;

import java.io.Serializable;
import java.util.List;

/**
 * 首页信息
 * 
 */
public class Medicalinfo extends BaseResult implements Serializable
{
    
    //医检套餐列表
    public MedicalComboVo comboList;
    //医检机构列表
    public MedicalOrgVo orgVoList;
    /**
     * Ad settings for the home page; null until set.
     */
    public List<BookAdSetting> adSettingList;

    /**
     * A single MedicalTypeVo, despite the List suffix.
     */
    public MedicalTypeVo mTypeList;

	/**
	 * Backed by orgVoList, so code that matches accessors by name finds a property called orgList,
	 * not orgVoList.
	 */
	public MedicalOrgVo getOrgList() {
		return orgVoList;
	}

	public void setOrgList(MedicalOrgVo orgVoList) {
		this.orgVoList = orgVoList;
	}

	public MedicalComboVo getComboList() {
		return comboList;
	}

	public void setComboList(MedicalComboVo comboList) {
		this.comboList = comboList;
	}

	public List<BookAdSetting> getAdSettingList() {
		return adSettingList;
	}

	public void setAdSettingList(List<BookAdSetting> adSettingList) {
		this.adSettingList = adSettingList;
	}

	/**
	 * The accessor keeps the field's lower-case m right after get, giving getmTypeList rather than
	 * getMTypeList.
	 */
	public MedicalTypeVo getmTypeList() {
		return mTypeList;
	}

	public void setmTypeList(MedicalTypeVo mTypeList) {
		this.mTypeList = mTypeList;
	}

   
    
    
}
