/*
 * Serializable entity for a medical-check package, keeping ids, display settings, pictures and
 * text in private fields, each with a matching getter and setter. HealthyComboVo extends it with
 * prices and order counts, and the payment result types carry lists of it. The boxed Integer
 * fields let missing numbers stay null rather than becoming 0.
 */
package com.pellevo.appNet.source.medical.data;

import java.io.Serializable;
import java.util.Date;

/**
 * @description 医检套餐信息实体类
 */
public class HealthyCombo implements Serializable{
    
    /**
     * Integer rather than int, so an absent id reads as null; callers that unbox it must check for
     * null first, or a NullPointerException follows.
     */
    private Integer comboId;
    private Integer typeId;
    private String comboName;
    /**
     * Status, hot and check flags are kept as raw strings; nothing in this class checks or
     * converts their values.
     */
    private String comboStatus;
    /**
     * Boxed like the ids, so an unset display order is null, not 0.
     */
    private Integer showNo;
    private String hot;
    private String chkFlag;
    /**
     * Pictures 1 to 3 are independent fields; their declaration order has no effect, since each is
     * read and written only by its own accessor.
     */
    private String comboPic1;
    private String comboPic3;
    private String comboPic2;
    private String comboIntro;
    /**
     * setCreateTime stores the caller's Date object itself, so later changes made to that Date
     * through another reference show up here too.
     */
    private Date createTime;
    private String comboDetails;
    public Integer getComboId() {
        return comboId;
    }
    public void setComboId(Integer comboId) {
        this.comboId = comboId;
    }
    public Integer getTypeId() {
        return typeId;
    }
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
    public String getComboName() {
        return comboName;
    }
    public void setComboName(String comboName) {
        this.comboName = comboName;
    }
    public String getComboStatus() {
        return comboStatus;
    }
    public void setComboStatus(String comboStatus) {
        this.comboStatus = comboStatus;
    }
    public Integer getShowNo() {
        return showNo;
    }
    public void setShowNo(Integer showNo) {
        this.showNo = showNo;
    }
    public String getHot() {
        return hot;
    }
    public void setHot(String hot) {
        this.hot = hot;
    }
    public String getChkFlag() {
        return chkFlag;
    }
    public void setChkFlag(String chkFlag) {
        this.chkFlag = chkFlag;
    }
    public String getComboPic1() {
        return comboPic1;
    }
    public void setComboPic1(String comboPic1) {
        this.comboPic1 = comboPic1;
    }
    public String getComboPic3() {
        return comboPic3;
    }
    public void setComboPic3(String comboPic3) {
        this.comboPic3 = comboPic3;
    }
    public String getComboPic2() {
        return comboPic2;
    }
    public void setComboPic2(String comboPic2) {
        this.comboPic2 = comboPic2;
    }
    public String getComboIntro() {
        return comboIntro;
    }
    public void setComboIntro(String comboIntro) {
        this.comboIntro = comboIntro;
    }
    public Date getCreateTime() {
        return createTime;
    }
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public String getComboDetails() {
        return comboDetails;
    }
    public void setComboDetails(String comboDetails) {
        this.comboDetails = comboDetails;
    }
    
}
