/*
 * Holds one coupon of the user as plain fields: its face value, the order amount it needs before
 * it can be used, whether it is used or expired, and the start and end of its validity. It is
 * Serializable, so the whole object can be written out and read back as one piece.
 */
package com.pellevo.appNet.source.medical.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 卡券: a coupon of the user, its amount, the order amount it needs and its validity
 */
public class MedicalCoupon implements Serializable {

    private String couponId;//卡券Id
    /**
     * BigDecimal keeps money exact with no float rounding, so compare values with compareTo, not
     * equals, because 20 and 20.00 differ under equals.
     */
    private BigDecimal amount;//面额
    /**
     * Read together with amount: a leastAmount of 100 and an amount of 20 mean 20 off an order of
     * at least 100, and null puts no lower limit on the order.
     */
    private BigDecimal leastAmount;//满多少元可用,空为不限
    /**
     * status and couponEnable are separate string flags, so an unused coupon can still be expired;
     * compare them to "1" with equals, never with ==.
     */
    private String status;//1已使用
    private String couponEnable;//1可用 0已过期
    private Date createTime;//开始时间
    private Date endTime;//结束时间

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getLeastAmount() {
        return leastAmount;
    }

    public void setLeastAmount(BigDecimal leastAmount) {
        this.leastAmount = leastAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCouponEnable() {
        return couponEnable;
    }

    public void setCouponEnable(String couponEnable) {
        this.couponEnable = couponEnable;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
