/*
 * Extends one examination package with hospital rest days, a booking date, a list of packages and
 * classified item groups.
 */
package com.pellevo.netbook;

import java.util.List;

/**
 * 检查套餐信息
 */
public class MedicalComboVo extends MedicalCombo {
    /**
     * Hides MedicalCombo.orgName and address. Code that reads the fields through a MedicalCombo
     * reference sees the superclass copies, which these accessors never write.
     */
    public String orgName;//医院名称
    public String address;//医院地址
    public String restWeek;//医院休息日期
    public String schDate;//预约日期
    /**
     * Nested MedicalCombo records, separate from the package this object itself describes.
     */
    public List<MedicalCombo> list;//套餐列表
    /**
     * Each entry is a classification carrying its own MedicalItem list.
     */
    public List<MedicalClassifyVo> itemList;

    public List<MedicalCombo> getList() {
        return list;
    }

    public void setList(List<MedicalCombo> list) {
        this.list = list;
    }

    @Override
    public String getOrgName() {
        return orgName;
    }

    @Override
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
    }

    public List<MedicalClassifyVo> getItemList() {
        return itemList;
    }

    public void setItemList(List<MedicalClassifyVo> itemList) {
        this.itemList = itemList;
    }

    public String getSchDate() {
        return schDate;
    }

    public void setSchDate(String schDate) {
        this.schDate = schDate;
    }

    public String getRestWeek() {
        return restWeek;
    }

    public void setRestWeek(String restWeek) {
        this.restWeek = restWeek;
    }
}
