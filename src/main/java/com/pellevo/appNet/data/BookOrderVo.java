/*
 * Extends BookOrder with display and payment details: patient, hospital, department and doctor
 * names, patient contact and card data, insurance fields, a famous-doctor marker, fees and payment
 * status. Each field is private and reached only through a plain getter and setter, with no
 * validation or derived values. Types are mixed: originalFee is a String while realFee is a
 * nullable Integer. payTime is a java.util.Date while the insurance start and end dates are
 * Strings.
 */
package com.pellevo.appNet.data;

import com.pellevo.netbook.BookOrder;

import java.util.Date;

public class BookOrderVo extends BookOrder {
    /**
     * 头像
     */
    private String docAvatar;
    /**
     * Plain display fields; none is checked for null, length or format when set.
     */
    private String patientName;
    private String hosName;
    private String deptName;
    private String docName;
    private String patientMobile;
    private String patientCardNo;
    private String patientSex;
    /**
     * 是否使用医保
     */
    private int insureOrderId;
    /**
     * 支付份数
     */
    private int insurePayCopies;

    /**
     * 生效日期
     */
    private String insureStartDate;
    /**
     * 失效日期
     */
    private String insureEndDate;
    /**
     * 医保卡号
     */
    private String insuredCardNo;
    /**
     * 医保是否支付
     */
    private String insuredPayStatus;
    /**
     * 是否大家手，不为空就是大家手
     */
    private String famousType;
    /**
     * 支付方式
     */
    private String payType;
    /**
     * 原始费用
     */
    private String originalFee;

    /**
     * 实际费用
     */
    private Integer realFee;

    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 支付时间
     */
    private Date payTime;

    public String getDocAvatar() {
        return docAvatar;
    }

    public void setDocAvatar(String docAvatar) {
        this.docAvatar = docAvatar;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getHosName() {
        return hosName;
    }

    public void setHosName(String hosName) {
        this.hosName = hosName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getPatientMobile() {
        return patientMobile;
    }

    public void setPatientMobile(String patientMobile) {
        this.patientMobile = patientMobile;
    }

    public String getPatientCardNo() {
        return patientCardNo;
    }

    public void setPatientCardNo(String patientCardNo) {
        this.patientCardNo = patientCardNo;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    /**
     * A primitive int, so an order that never set this field reports 0.
     */
    public int getInsureOrderId() {
        return insureOrderId;
    }

    public void setInsureOrderId(int insureOrderId) {
        this.insureOrderId = insureOrderId;
    }

    /**
     * Defaults to 0 when never set, because the field is a primitive int.
     */
    public int getInsurePayCopies() {
        return insurePayCopies;
    }

    public void setInsurePayCopies(int insurePayCopies) {
        this.insurePayCopies = insurePayCopies;
    }

    /**
     * Held as a String rather than a Date, so its format is whatever the sender supplied and is
     * not parsed or checked here; the same holds for getInsureEndDate.
     */
    public String getInsureStartDate() {
        return insureStartDate;
    }

    public void setInsureStartDate(String insureStartDate) {
        this.insureStartDate = insureStartDate;
    }

    public String getInsureEndDate() {
        return insureEndDate;
    }

    public void setInsureEndDate(String insureEndDate) {
        this.insureEndDate = insureEndDate;
    }

    public String getInsuredCardNo() {
        return insuredCardNo;
    }

    public void setInsuredCardNo(String insuredCardNo) {
        this.insuredCardNo = insuredCardNo;
    }

    public String getInsuredPayStatus() {
        return insuredPayStatus;
    }

    public void setInsuredPayStatus(String insuredPayStatus) {
        this.insuredPayStatus = insuredPayStatus;
    }

    /**
     * Returns the raw value; there is no boolean helper, so each caller must apply the emptiness
     * test itself.
     */
    public String getFamousType() {
        return famousType;
    }

    public void setFamousType(String famousType) {
        this.famousType = famousType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * A String, unlike getRealFee, so it must be parsed before any arithmetic with the real fee.
     */
    public String getOriginalFee() {
        return originalFee;
    }

    public void setOriginalFee(String originalFee) {
        this.originalFee = originalFee;
    }

    /**
     * Boxed Integer: null when unset, and assigning a null result to an int throws
     * NullPointerException.
     */
    public Integer getRealFee() {
        return realFee;
    }

    public void setRealFee(Integer realFee) {
        this.realFee = realFee;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Returns the stored Date reference itself, so a caller that mutates the returned Date changes
     * this order's pay time too.
     */
    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }
}
