/*
 * Sends a caller-built ResetCaseAddBean in a CasAddReq and deserializes the JSON response into
 * CasAddData.
 */
package com.pellevo.appNet.source.cases;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.parameters.out.ResetCaseAddBean;

public class CasAddNetsouce extends AbstractNetSource {
	public ResetCaseAddBean  bean;

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseCasAddData(data);
    }

    @Override
    protected Request createRequest() {
        return buildCasAddReq();
    }

    protected CasAddReq buildCasAddReq() {
        CasAddReq req = new CasAddReq();
        // This replaces the bean the request created with the caller's object itself, not a copy.
        req.resetCaseAddBean=bean;
        return req;
    }

    protected CasAddData parseCasAddData(byte[] data) {
        // new String(data) decodes the bytes with the platform default charset before JsonUtile
        // parses them.
        return JsonUtile.deserialize(new String(data), CasAddData.class);
    }
}
