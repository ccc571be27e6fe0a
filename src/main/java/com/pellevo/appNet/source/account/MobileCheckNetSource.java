/*
 * Sends a captcha and maps the JSON reply straight onto MobileCheckData.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class MobileCheckNetSource extends AbstractNetSource {
    public String captcha;

    @Override
    protected AbstractNetData parseResponse(byte[] result) {
        return parseData(result);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * The public captcha field is read at call time and copied into a new request's bean.
     */
    protected MobileCheckReq buildRequest() {
        MobileCheckReq modifyUserNamereq = new MobileCheckReq();
        modifyUserNamereq.bean.captcha = captcha;
        return modifyUserNamereq;
    }

    /**
     * Decodes with the platform default charset and lets JsonUtile build MobileCheckData directly.
     * It does not copy fields from a LoginVo as AddUserNetsouce does.
     */
    protected MobileCheckData parseData(byte[] result) {
        return JsonUtile.deserialize(new String(result), MobileCheckData.class);
    }

}
