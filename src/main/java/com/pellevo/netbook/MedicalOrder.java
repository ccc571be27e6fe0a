/*
 * Result record for one examination booking order: who books and who attends, the chosen package
 * and its price at booking, the processing, SMS and payment statuses, and timestamps. All fields
 * are private and reached only through bean accessors, each a plain read or write with no checks.
 * Every field is an object type, so null means not set, including the Integer and BigDecimal ones.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseResult;

import java.math.BigDecimal;
import java.util.Date;

public class MedicalOrder extends BaseResult {


    /**
     * Order ids are strings while orgId and comboId are Integer, so lookups across these records
     * must match those types.
     */
    private String orderId;//订单ID
    private Integer orgId;//检查机构ID
    private String spId;//商户Id
    /**
     * createTime, medicalDate, payTime and modifyTime are Date objects stored and returned by
     * reference, so a caller mutating one changes this order.
     */
    private Date createTime;//创建时间
    /**
     * bookPatId is a String while visitPatId is an Integer, so the booking and attending patient
     * ids need converting before they can be compared.
     */
    private String bookPatId;//预约病患ID
    private Integer visitPatId;//就诊病患ID
    private String medicalPerson;//就诊人
    private String medicalSex;//就诊人性别
    /**
     * The phone number is a String, so leading zeros and separators are kept.
     */
    private String medicalTel;//就诊人电话
    private String medicalMarry;//就诊人婚姻状态
    private String medicalAge;//就诊人年代
    private Date medicalDate;//就诊日期
    /**
     * The ID card number is kept as a plain String with no format check.
     */
    private String medicalIdcard;//就诊人身份证
    /**
     * Boxed Integer; unboxing a null value in arithmetic would throw NullPointerException.
     */
    private Integer medicalCount;//就诊人数
    private String contacts;//联系人
    private String contactUnit;
    private String medicalType;//报告领取方式
    /**
     * Status fields are free-form strings, and this class defines no allowed values or transitions
     * between them.
     */
    private String medicalStatus;//就诊状态
    private String handleStatus;//订单处理状态
    private String visitStatus;//外院订单状态
    private String remark;//备注
    private Integer comboId;//套餐ID
    /**
     * comboName and unitPrice are held on the order itself, independent of any MedicalCombo object
     * with the same comboId.
     */
    private String comboName;//套餐名称
    /**
     * unitPrice and actualAmount are separate BigDecimal values; nothing here derives one from the
     * other or from medicalCount or couponId.
     */
    private BigDecimal unitPrice;//预约时单价
    private String channel;//下单渠道
    private String smsStatus;//短信发送状态
    private String payStatus;//支付状态
    /**
     * payMent and payType are two independent string fields, each with its own accessors.
     */
    private String payMent;//支付方式
    private Date payTime;//支付时间
    /**
     * The coupon is referenced by a String id only.
     */
    private String couponId;//优惠券ID
    private BigDecimal actualAmount;//支付实际金额
    private Date modifyTime;
    private String payType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getOrgId() {
        return orgId;
    }

    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the caller's Date reference without copying it.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getBookPatId() {
        return bookPatId;
    }

    public void setBookPatId(String bookPatId) {
        this.bookPatId = bookPatId;
    }

    /**
     * Returns an Integer that may be null; unboxing it to int without a check would throw
     * NullPointerException.
     */
    public Integer getVisitPatId() {
        return visitPatId;
    }

    public void setVisitPatId(Integer visitPatId) {
        this.visitPatId = visitPatId;
    }

    public String getMedicalPerson() {
        return medicalPerson;
    }

    public void setMedicalPerson(String medicalPerson) {
        this.medicalPerson = medicalPerson;
    }

    public String getMedicalSex() {
        return medicalSex;
    }

    public void setMedicalSex(String medicalSex) {
        this.medicalSex = medicalSex;
    }

    public String getMedicalTel() {
        return medicalTel;
    }

    public void setMedicalTel(String medicalTel) {
        this.medicalTel = medicalTel;
    }

    public String getMedicalMarry() {
        return medicalMarry;
    }

    public void setMedicalMarry(String medicalMarry) {
        this.medicalMarry = medicalMarry;
    }

    public String getMedicalAge() {
        return medicalAge;
    }

    public void setMedicalAge(String medicalAge) {
        this.medicalAge = medicalAge;
    }

    public Date getMedicalDate() {
        return medicalDate;
    }

    public void setMedicalDate(Date medicalDate) {
        this.medicalDate = medicalDate;
    }

    public String getMedicalIdcard() {
        return medicalIdcard;
    }

    public void setMedicalIdcard(String medicalIdcard) {
        this.medicalIdcard = medicalIdcard;
    }

    public Integer getMedicalCount() {
        return medicalCount;
    }

    public void setMedicalCount(Integer medicalCount) {
        this.medicalCount = medicalCount;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactUnit() {
        return contactUnit;
    }

    public void setContactUnit(String contactUnit) {
        this.contactUnit = contactUnit;
    }

    public String getMedicalType() {
        return medicalType;
    }

    public void setMedicalType(String medicalType) {
        this.medicalType = medicalType;
    }

    public String getMedicalStatus() {
        return medicalStatus;
    }

    public void setMedicalStatus(String medicalStatus) {
        this.medicalStatus = medicalStatus;
    }

    public String getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(String handleStatus) {
        this.handleStatus = handleStatus;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    /**
     * No scale or sign check; the given BigDecimal is kept as is.
     */
    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSmsStatus() {
        return smsStatus;
    }

    public void setSmsStatus(String smsStatus) {
        this.smsStatus = smsStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    /**
     * Takes the amount as given and never compares it with unitPrice.
     */
    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Date getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Date modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
