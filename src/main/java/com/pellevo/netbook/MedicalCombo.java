/*
 * Result record for one examination package, carrying its hospital, pricing, status, audit,
 * process texts and display order, plus the TypeList entries it belongs to. Fields are public and
 * also have bean accessors, so both routes read and write the same storage. Some counters are
 * primitive int while their accessors take and return Integer, so values are boxed and unboxed on
 * each call. MedicalComboVo hides orgName and address with its own fields and overrides their
 * accessors.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class MedicalCombo extends BaseResult {


    /**
     * Both id and comboId are held, and nothing here fills one from the other.
     */
    public Integer id;//id
    public Integer orgId;//医院Id
    public String comboName;//检查套餐名称
    public String comboAge;//老年(老年)     中年(中年)  青年(青年)
    public String applyCrowd;
    public String comboSex;//性别
    /**
     * Money values use BigDecimal; this class neither computes them nor checks them against each
     * other.
     */
    public BigDecimal discount;//折扣
    public BigDecimal preferentPrice;//优惠价
    public BigDecimal realPrice;//实付价
    public String brightPoints;//亮点
    public String comboStatus;//套餐状态  1下架  0上架
    /**
     * Primitive int, so an unset count reads as 0, and the boxed getter then returns Integer 0.
     */
    public int comboOrderCount;//全国预约数
    public int realOrderCount;//实际预约数
    /**
     * Primitive int ordering key, so an unset value reads as 0.
     */
    public int showNo;//套餐页面显示顺序
    public String hot;//是否热门
    public String address;
    public String chkFlag;//审核状态
    /**
     * The getter returns this same Date object, so mutating it changes the stored audit time.
     */
    public Date chkTime;//审核时间
    public Integer chkUserId;//审核人id
    public String medicalProcess;//检查流程
    public String comboItemsTest;//检查小项
    public String orgMedicalProcess;//医疗流程
    public String orgAppointmentNotice;//预约须知
    public String evaluation;//诊前评估
    public String marriageStatus;//婚姻状态
    public String comboIntro;//检查介绍
    public String apponitmentNotice;//预约须知
    public Integer comboId;//检查套餐ID
    public String comboPic;//检查套餐图片地址

    public String orgName;//医院名称


    /**
     * Null until set; the getter hands out the stored list itself.
     */
    public List<TypeList> typeList;
    public String getOrgAppointmentNotice() {
        return orgAppointmentNotice;
    }

    public void setOrgAppointmentNotice(String orgAppointmentNotice) {
        this.orgAppointmentNotice = orgAppointmentNotice;
    }

    public String getOrgMedicalProcess() {
        return orgMedicalProcess;
    }

    public void setOrgMedicalProcess(String orgMedicalProcess) {
        this.orgMedicalProcess = orgMedicalProcess;
    }

    public List<TypeList> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeList> typeList) {
        this.typeList = typeList;
    }

    /**
     * Overridden in MedicalComboVo to read the subclass's own address field, so on that subclass
     * this inherited field stays separate from what the accessors see.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The same hiding applies as for address: MedicalComboVo keeps its own orgName behind the
     * overridden accessors.
     */
    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getComboAge() {
        return comboAge;
    }

    public void setComboAge(String comboAge) {
        this.comboAge = comboAge;
    }

    public String getApplyCrowd() {
        return applyCrowd;
    }

    public void setApplyCrowd(String applyCrowd) {
        this.applyCrowd = applyCrowd;
    }

    public String getComboSex() {
        return comboSex;
    }

    public void setComboSex(String comboSex) {
        this.comboSex = comboSex;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getPreferentPrice() {
        return preferentPrice;
    }

    public void setPreferentPrice(BigDecimal preferentPrice) {
        this.preferentPrice = preferentPrice;
    }

    public BigDecimal getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

    public String getBrightPoints() {
        return brightPoints;
    }

    public void setBrightPoints(String brightPoints) {
        this.brightPoints = brightPoints;
    }

    public String getComboStatus() {
        return comboStatus;
    }

    public void setComboStatus(String comboStatus) {
        this.comboStatus = comboStatus;
    }

    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getComboOrderCount() {
        return comboOrderCount;
    }

    /**
     * Unboxes its argument into the int field, so passing null throws NullPointerException. Calls
     * with an int argument resolve to the int overload instead.
     */
    public void setComboOrderCount(Integer comboOrderCount) {
        this.comboOrderCount = comboOrderCount;
    }

    /**
     * Boxes the int field, so it never returns null; an unset order reads as 0.
     */
    public Integer getShowNo() {
        return showNo;
    }

    /**
     * Unboxes into the int field, so a null argument throws NullPointerException.
     */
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

    public Date getChkTime() {
        return chkTime;
    }

    public void setChkTime(Date chkTime) {
        this.chkTime = chkTime;
    }

    public Integer getChkUserId() {
        return chkUserId;
    }

    public void setChkUserId(Integer chkUserId) {
        this.chkUserId = chkUserId;
    }

    public String getMedicalProcess() {
        return medicalProcess;
    }

    public void setMedicalProcess(String medicalProcess) {
        this.medicalProcess = medicalProcess;
    }

    public String getComboItemsTest() {
        return comboItemsTest;
    }

    public void setComboItemsTest(String comboItemsTest) {
        this.comboItemsTest = comboItemsTest;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getMarriageStatus() {
        return marriageStatus;
    }

    public void setMarriageStatus(String marriageStatus) {
        this.marriageStatus = marriageStatus;
    }

    public String getComboIntro() {
        return comboIntro;
    }

    public void setComboIntro(String comboIntro) {
        this.comboIntro = comboIntro;
    }

    public String getApponitmentNotice() {
        return apponitmentNotice;
    }

    public void setApponitmentNotice(String apponitmentNotice) {
        this.apponitmentNotice = apponitmentNotice;
    }

    public Integer getComboId() {
        return comboId;
    }

    public void setComboId(Integer comboId) {
        this.comboId = comboId;
    }

    /**
     * Overload chosen for primitive int arguments; it writes the same field as the Integer
     * version.
     */
    public void setComboOrderCount(int comboOrderCount) {
        this.comboOrderCount = comboOrderCount;
    }

    /**
     * Unlike comboOrderCount, this count uses plain int accessors.
     */
    public int getRealOrderCount() {
        return realOrderCount;
    }

    public void setRealOrderCount(int realOrderCount) {
        this.realOrderCount = realOrderCount;
    }

    public String getComboPic() {
        return comboPic;
    }

    public void setComboPic(String comboPic) {
        this.comboPic = comboPic;
    }
}
