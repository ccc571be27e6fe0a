/*
 * Result wrapper holding a list of MedicalHighDisease entries; RecommendVo embeds it as its
 * disease list.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.io.Serializable;
import java.util.List;

public class MedicalHighDiseaseVo extends BaseResult implements Serializable {

    public List<MedicalHighDisease> list;

    public List<MedicalHighDisease> getList() {
        return list;
    }

    public void setList(List<MedicalHighDisease> list) {
        this.list = list;
    }

}
