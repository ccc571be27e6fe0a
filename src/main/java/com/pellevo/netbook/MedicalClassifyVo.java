/*
 * Extends MedicalItemClassify with the list of MedicalItem entries grouped under that
 * classification.
 */
package com.pellevo.netbook;

import java.util.List;

public class MedicalClassifyVo extends MedicalItemClassify {

    public List<MedicalItem> itemList;

    public List<MedicalItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<MedicalItem> itemList) {
        this.itemList = itemList;
    }
}
