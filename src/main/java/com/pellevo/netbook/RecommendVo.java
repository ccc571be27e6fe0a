/*
 * Result that combines three sections for the recommendation screen: organizations, examination
 * types and common diseases. Each section is a nested wrapper that may be null.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.io.Serializable;

public class RecommendVo extends BaseResult implements Serializable {

    public MedicalOrgVo orgList;// 推荐机构
    public MedicalTypeVo mTypeList;// 体检类型
    public MedicalHighDiseaseVo diseaseList;// 常见体检疾病


    public MedicalOrgVo getOrgList() {
        return orgList;
    }

    public void setOrgList(MedicalOrgVo orgList) {
        this.orgList = orgList;
    }

    /**
     * The accessor names keep the lowercase m after get, which matches the field mTypeList as a
     * bean property.
     */
    public MedicalTypeVo getmTypeList() {
        return mTypeList;
    }

    public void setmTypeList(MedicalTypeVo mTypeList) {
        this.mTypeList = mTypeList;
    }

    public MedicalHighDiseaseVo getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(MedicalHighDiseaseVo diseaseList) {
        this.diseaseList = diseaseList;
    }
}
