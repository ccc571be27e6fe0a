/*
 * Exchange request carrying patientId and mobile as strings and tmpId as an int, with the service
 * name preset in a public field.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 积分商城兑换请求：tmpId 为兑换的商品模板
 */
public class ExchangeReq extends BaseReq {

    public String service = "ddyy.user.integral.exchange";

    private String patientId;
    private String mobile;
    /**
     * An int, so it reads 0 until setTmpId is called.
     */
    private int tmpId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getTmpId() {
        return tmpId;
    }

    public void setTmpId(int tmpId) {
        this.tmpId = tmpId;
    }
}
