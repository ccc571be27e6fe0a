package com.pellevo.netbook;

import java.io.Serializable;

/**
 * One check-up item of a package: what it is and what it is meant for.
 */
public class MedicalItem implements Serializable {

    public String itemDesc;//检查项目
    public String itemMean;//检查意义

    public String getItemDesc() {
        return itemDesc;
    }

    public void setItemDesc(String itemDesc) {
        this.itemDesc = itemDesc;
    }

    public String getItemMean() {
        return itemMean;
    }

    public void setItemMean(String itemMean) {
        this.itemMean = itemMean;
    }
}
