/*
 * Result holder with a SysDisease list and a DdysDeptVo list. It has the same element types as
 * FindDoctorMainBean but lacks that class's Hot list.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class FindSearchDataRes extends BaseResult {
    private List<SysDisease> sysDiseaseList;
    private List<DdysDeptVo> ddysDeptVoList;

    public List<SysDisease> getSysDiseaseList() {
        return sysDiseaseList;
    }

    public void setSysDiseaseList(List<SysDisease> sysDiseaseList) {
        this.sysDiseaseList = sysDiseaseList;
    }

    public List<DdysDeptVo> getDdysDeptVoList() {
        return ddysDeptVoList;
    }

    public void setDdysDeptVoList(List<DdysDeptVo> ddysDeptVoList) {
        this.ddysDeptVoList = ddysDeptVoList;
    }
}
