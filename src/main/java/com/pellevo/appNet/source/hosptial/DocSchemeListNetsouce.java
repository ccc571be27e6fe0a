/*
 * Sends the public docid inside a DocSchemeReq and turns the response bytes into DocSchemeData
 * through JsonUtile.deserialize.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class DocSchemeListNetsouce extends AbstractNetSource {

    public String docid;

    /**
     * Decodes the bytes with new String(byte[]), which uses the platform default charset, then
     * deserializes that text into DocSchemeData, which parseResponse returns unchanged.
     */
    protected DocSchemeData parseResponse23(byte[] response) {
        return JsonUtile.deserialize(new String(response), DocSchemeData.class);
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse23(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Copies docid into a fresh request bean; reassigning docid afterwards does not alter a
     * request already built.
     */
    protected DocSchemeReq buildRequest() {
        DocSchemeReq req = new DocSchemeReq();
        req.docSchemeBean.docid = docid;
        return req;
    }
}
