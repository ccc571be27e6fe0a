/*
 * Result wrapper whose list holds MedicalOrg records; the list is null until set.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.util.List;

public class MedicalOrderVo extends BaseResult {
    public List<MedicalOrg> list;


    public List<MedicalOrg> getList() {
        return list;
    }

    public void setList(List<MedicalOrg> list) {
        this.list = list;
    }


}
