/*
 * Builds a HomeAdReq from the public clientType and adLayout fields and routes response bytes to
 * parseResponse22, which returns null for every input.
 */
package com.pellevo.appNet.source.home;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class HomeAdNetsouce extends AbstractNetSource {

    public String clientType;
    public String adLayout;

    protected HomeAdData parseResponse22(byte[] response) {
        return null;
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse22(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Creates a new request on each call and copies the current clientType and adLayout references
     * into its bean, so set both fields before the request is built; a null field is copied as
     * null.
     */
    protected HomeAdReq buildRequest() {
        HomeAdReq request = new HomeAdReq();
        request.adBean.clientType = clientType;
        request.adBean.adLayout = adLayout;
        return request;
    }
}
