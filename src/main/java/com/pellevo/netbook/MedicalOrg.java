/*
 * Holds one check-up institution, and when it stands for a row of the user's order list it also
 * carries the order, package and payment fields; the class has no logic of its own. Every field is
 * public and also has a plain getter and setter, so code may use either and both reach the same
 * value. Java serialization of the object succeeds only while every field type (Integer, String,
 * int, Date, BigDecimal) stays serializable.
 */
package com.pellevo.netbook;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A check-up institution, also the row of the user's check-up order list (order, package and payment fields).
 */
public class MedicalOrg implements Serializable {

    /**
     * A boxed Integer, so it can be null, unlike the int counters below; unboxing a null id into
     * an int throws NullPointerException.
     */
    public Integer id;//机构id
    public String orgName;//机构名称
    public String orgShortName;//机构简称
    public String address;//机构地址
    public String orgIndexPic;//机构图片
    /**
     * Being a plain int it is 0 when never set, and by the rule in the trailing comment 0 counts
     * as public.
     */
    public int orgType;//1民营 其它公立
    /**
     * These counters are 0 when never set, so an unset count cannot be told apart from a real
     * zero.
     */
    public int comboNum;//套餐数
    /**
     * The nationwide count and the actual count are kept separately; neither is derived from the
     * other here.
     */
    public int orgOrderCount;//全国预约数
    public int realOrderCount;//实际预约数
    public String orderId;//订单ID
    /**
     * Boxed like id, so an order row without a package can leave it null.
     */
    public Integer comboId;//套餐id
    public String comboName;//套餐名称
    public String medicalPerson;//体检人
    /**
     * A mutable Date held by reference; the getter returns this same object, so changing the
     * returned Date changes this record.
     */
    public Date medicalDate;//体检日期
    public String medicalWeek;//体检星期
    /**
     * Held as a String, so the "1" test must be a string comparison such as
     * "1".equals(medicalStatus); null falls under "other" and so counts as cancelled.
     */
    public String medicalStatus;//1有效 其它已取消
    /**
     * The settlement codes are strings too ("0", "1", "2", "4"), so compare them with equals, not
     * ==.
     */
    public String payMent;//结算方式 1:线下支付,0:微信;2:支付宝 4.银联
    public String payStatus;//支付状态
    public String payType;//支付方式
    public String visitStatus;//1已到检
    /**
     * Compare these amounts with compareTo, because BigDecimal.equals also compares scale: 10.0
     * and 10.00 are not equal under equals.
     */
    public BigDecimal unitPrice;//预约时单价
    public BigDecimal actualAmount;//支付实际金额

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgShortName() {
        return orgShortName;
    }

    public void setOrgShortName(String orgShortName) {
        this.orgShortName = orgShortName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrgIndexPic() {
        return orgIndexPic;
    }

    public void setOrgIndexPic(String orgIndexPic) {
        this.orgIndexPic = orgIndexPic;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public int getComboNum() {
        return comboNum;
    }

    public void setComboNum(int comboNum) {
        this.comboNum = comboNum;
    }

    public int getOrgOrderCount() {
        return orgOrderCount;
    }

    public void setOrgOrderCount(int orgOrderCount) {
        this.orgOrderCount = orgOrderCount;
    }

    public int getRealOrderCount() {
        return realOrderCount;
    }

    public void setRealOrderCount(int realOrderCount) {
        this.realOrderCount = realOrderCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getComboId() {
        return comboId;
    }

    public void setComboId(Integer comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getMedicalPerson() {
        return medicalPerson;
    }

    public void setMedicalPerson(String medicalPerson) {
        this.medicalPerson = medicalPerson;
    }

    public Date getMedicalDate() {
        return medicalDate;
    }

    public void setMedicalDate(Date medicalDate) {
        this.medicalDate = medicalDate;
    }

    public String getMedicalWeek() {
        return medicalWeek;
    }

    public void setMedicalWeek(String medicalWeek) {
        this.medicalWeek = medicalWeek;
    }

    public String getMedicalStatus() {
        return medicalStatus;
    }

    public void setMedicalStatus(String medicalStatus) {
        this.medicalStatus = medicalStatus;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }
}
