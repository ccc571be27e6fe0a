/*
 * Result holder with a SysDisease list and two DdysDeptVo lists, one named Hot and one general
 * list, each set and read on its own.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

import java.util.List;

public class FindDoctorMainBean extends BaseResult {
    private List<SysDisease> sysDiseaseList;
    /**
     * Despite Map in its name, this is declared and returned as a List of DdysDeptVo, so callers
     * index it by position rather than by key.
     */
    private List<DdysDeptVo> ddysDeptHotVoMap;
    private List<DdysDeptVo> ddysDeptVoList;

    public List<SysDisease> getSysDiseaseList() {
        return sysDiseaseList;
    }

    public void setSysDiseaseList(List<SysDisease> sysDiseaseList) {
        this.sysDiseaseList = sysDiseaseList;
    }

    public List<DdysDeptVo> getDdysDeptHotVoMap() {
        return ddysDeptHotVoMap;
    }

    public void setDdysDeptHotVoMap(List<DdysDeptVo> ddysDeptHotVoMap) {
        this.ddysDeptHotVoMap = ddysDeptHotVoMap;
    }

    public List<DdysDeptVo> getDdysDeptVoList() {
        return ddysDeptVoList;
    }

    public void setDdysDeptVoList(List<DdysDeptVo> ddysDeptVoList) {
        this.ddysDeptVoList = ddysDeptVoList;
    }
}
