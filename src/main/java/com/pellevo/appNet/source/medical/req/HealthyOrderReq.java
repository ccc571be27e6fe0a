/*
 * Request that generates an order. The service name is public, while the order fields are private
 * and reached only through getters and setters. All order fields are boxed types, so unset values
 * stay null rather than 0.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

public class HealthyOrderReq extends BaseReq {
    public String service = "ddys.apiHealthyOrderService.generate.order";

    private Integer patientId;
    private Integer comboId; //微在线ID
    private Integer manuId;
    /**
     * The setter does no range check, so a zero, negative or null count passes through unchanged.
     */
    private Integer buyCount;//购买次数
    private String payMent; //支付方式
    private String leaveMess; //留言

    public String getService() {
        return service;
    }

    /**
     * This setter can replace the fixed service name, which changes the operation this request
     * names.
     */
    public void setService(String service) {
        this.service = service;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public Integer getComboId() {
        return comboId;
    }

    public void setComboId(Integer comboId) {
        this.comboId = comboId;
    }

    public Integer getManuId() {
        return manuId;
    }

    public void setManuId(Integer manuId) {
        this.manuId = manuId;
    }

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public String getLeaveMess() {
        return leaveMess;
    }

    public void setLeaveMess(String leaveMess) {
        this.leaveMess = leaveMess;
    }
}
