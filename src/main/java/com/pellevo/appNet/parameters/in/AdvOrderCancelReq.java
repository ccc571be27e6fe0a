/*
 * Request body for cancelling an order, identified by its source, the payment order id and the
 * payer id, each with a getter and setter. Every instance starts with the cancel service name.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 *功能描述:取消订单
 */
public class AdvOrderCancelReq extends BaseReq {
    public String service = "ddyy.adv.order.cancel";
    private String orderSource;//订单来源
    /**
     * Boxed Integers, so ids left unset remain null.
     */
    private Integer payObjId;//支付订单id
    private Integer payerId;

    public Integer getPayerId() {
        return payerId;
    }

    public void setPayerId(Integer payerId) {
        this.payerId = payerId;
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
}
