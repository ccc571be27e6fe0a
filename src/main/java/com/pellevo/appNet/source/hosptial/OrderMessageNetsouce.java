/*
 * Builds an OrderMessageReq whose bean receives bookSchemeId and patientId, and routes response
 * bytes to parseResponse27, which returns null.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class OrderMessageNetsouce extends AbstractNetSource {

    public String bookSchemeId;  //排班id
    public String schid;//排班id
    public String ampm;//上下午
    public String schdate;//预约日期
    public String patientId;//就诊人id
    public String patId;//按住人id

    protected OrderMessageData parseResponse27(byte[] response) {
        return null;
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse27(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * The bean is filled through its setters from the current field values, so both must be
     * assigned before the request is created; a null is copied as null.
     */
    protected OrderMessageReq buildRequest() {
        OrderMessageReq req=new OrderMessageReq();
        req.bean.setBookSchemeId(bookSchemeId);
        req.bean.setPatientId(patientId);

        return req;
    }

}
