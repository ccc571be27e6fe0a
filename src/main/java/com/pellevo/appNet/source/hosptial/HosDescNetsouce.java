/*
 * Collects bookHosId and userId through setters and copies them into a HosDescReq when
 * createRequest runs; parseResponse goes through parseResponse24, which returns null.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class HosDescNetsouce extends AbstractNetSource {
    protected HosDescData parseResponse24(byte[] response) {
        return null;
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse24(response);
    }


    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Both int fields default to 0, so if setBookHosId or setUserId is never called the request
     * bean receives 0 for that value.
     */
    protected HosDescReq buildRequest() {
        HosDescReq req=new HosDescReq();
        req.hosDescBean.setBookHosId(bookHosId);
        req.hosDescBean.setUserId(userId);
        return req;
    }

    public String hosId;
    /**
     * Written only through the setters below and read once per buildRequest call.
     */
    private int bookHosId;
    private int userId;

    public void setBookHosId(int bookHosId) {
        this.bookHosId = bookHosId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
