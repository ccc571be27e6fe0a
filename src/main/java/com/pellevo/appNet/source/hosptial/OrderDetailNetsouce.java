/*
 * Copies five public order lookup fields into an OrderDetailReq bean and routes response bytes to
 * parseResponse26, which returns null.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class OrderDetailNetsouce extends AbstractNetSource {

    public Integer bookHosId;//医院id
    public Integer bookNumId;//预约id
    public String captcha; //动态口令
    public String patientId;//就诊人id
    public String subPatientId;//就诊人的子账号

    protected OrderDetailData parseResponse26(byte[] response) {
        return null;
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse26(response);
    }


    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * bookHosId and bookNumId are Integer objects, so an unset id reaches the bean as null rather
     * than 0; captcha, patientId and subPatientId are copied as String references.
     */
    protected OrderDetailReq buildRequest() {
        OrderDetailReq req=new OrderDetailReq();
        req.orderDetailBean.bookHosId = bookHosId;
        req.orderDetailBean.bookNumId = bookNumId;
        req.orderDetailBean.captcha = captcha;
        req.orderDetailBean.patientId = patientId;
        req.orderDetailBean.subPatientId = subPatientId;

        return req;
    }

}
