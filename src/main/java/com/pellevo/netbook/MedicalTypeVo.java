/*
 * Serializable wrapper for a list of MedicalItemType entries, used as the examination-type section
 * of RecommendVo.
 */
package com.pellevo.netbook;

import java.io.Serializable;
import java.util.List;

public class MedicalTypeVo implements Serializable{

    public List<MedicalItemType> list;

    public List<MedicalItemType> getList() {
        return list;
    }

    public void setList(List<MedicalItemType> list) {
        this.list = list;
    }
}
