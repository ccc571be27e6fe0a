/*
 * Holds one row of a health-package order list: the order id, package name, type, provider and
 * picture; the unit price, quantity and amount paid; the order time and buyer's note; the payment
 * method; and status codes for the order, payment and visit. Money fields are BigDecimal and the
 * quantity is an int. Nothing here multiplies them, so realPrice is stored as received and need
 * not equal unitPrice times buyCount. The status codes are Strings and are compared as text.
 */
package com.pellevo.appNet.source.medical.data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 健康套餐订单: one order of the user's health-package order list
 */
public class HealthyOrderVo {

    private int orderId;//订单id
    private String comboName;//套餐名称
    private String typeName;//套餐类型
    private String manuName;//机构名称
    private String comboPic1;//套餐图片
    /**
     * BigDecimal keeps exact decimal amounts; compare them with compareTo, because equals also
     * compares scale, so 10.0 and 10.00 are not equal under equals.
     */
    private BigDecimal unitPrice;//单价
    /**
     * An int, so it reads 0 when never set.
     */
    private int buyCount;//购买数量
    private BigDecimal realPrice;//实付金额
    /**
     * The setter keeps the caller's Date object, not a copy.
     */
    private Date createTime;//下单时间
    private String leaveMess;//购买留言
    private String orderStatus;//订单状态
    /**
     * Compared as text, so a null here means the field was never set, not an unknown code.
     */
    private String payStatus;//支付状态：1=已支付，0=未支付，3=已退款，4、5=退款审核中
    private String payMent;//支付方式
    private String visitStatus;//到店状态0= 未 到店，1=已到店

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getManuName() {
        return manuName;
    }

    public void setManuName(String manuName) {
        this.manuName = manuName;
    }

    public String getComboPic1() {
        return comboPic1;
    }

    public void setComboPic1(String comboPic1) {
        this.comboPic1 = comboPic1;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public BigDecimal getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLeaveMess() {
        return leaveMess;
    }

    public void setLeaveMess(String leaveMess) {
        this.leaveMess = leaveMess;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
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

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }
}
