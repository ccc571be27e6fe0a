/*
 * Deletes one medical record by sending mInfoId in a CasDeleteReq and deserializing the JSON
 * response into CasDeleteData. mInfoId must be set before createRequest.
 */
package com.pellevo.appNet.source.cases;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class CasDeleteNetsouce extends AbstractNetSource {
	public String mInfoId;

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseCasDeleteData(data);
    }

    @Override
    protected Request createRequest() {
        return buildCasDeleteReq();
    }

    protected CasDeleteReq buildCasDeleteReq() {
        CasDeleteReq req = new CasDeleteReq();
        req.resetCaseDeleteBean.setmInfoId(mInfoId);
        return req;
    }

    /**
     * The bytes are decoded with the platform default charset before JsonUtile maps them to
     * CasDeleteData.
     */
    protected CasDeleteData parseCasDeleteData(byte[] data) {
        return JsonUtile.deserialize(new String(data), CasDeleteData.class);
    }
}
