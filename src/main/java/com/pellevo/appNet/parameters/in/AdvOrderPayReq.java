/*
 * Request body for paying an order. It names the order by source and payment order id, and records
 * the payer, the payee, the payment way, the channel and a coupon id. Fields are private, have
 * getter and setter pairs and start as null. The service field carries the pay service name.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 *功能描述:支付订单付款
 */
public class AdvOrderPayReq extends BaseReq {
    public String service  = "ddyy.adv.order.pay";
    private String orderSource;//订单来源
    private Integer payObjId;//支付订单id
    private String payeeName;//收款姓名
    /**
     * payWay and payChannel are separate strings, and this body keeps both exactly as given
     * without relating them.
     */
    private String payWay;
    private String payerName;//付款姓名
    /**
     * Payer and payee ids are boxed Integers, so unset ids stay null, while couponId is kept as a
     * String.
     */
    private Integer payeeId;//收款id
    private String couponId;
    private String payChannel;
    private Integer payerId;//付款id

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayerName() {
        return payerName;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public Integer getPayerId() {
        return payerId;
    }

    public void setPayerId(Integer payerId) {
        this.payerId = payerId;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getPayObjId() {
        return payObjId;
    }

    public void setPayObjId(Integer payObjId) {
        this.payObjId = payObjId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public Integer getPayeeId() {
        return payeeId;
    }

    public void setPayeeId(Integer payeeId) {
        this.payeeId = payeeId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
