/*
 * Builds a mobile-number change request from patid, mobileChkId, mobileno and captcha, all public
 * fields. The JSON reply is mapped directly onto ModifyMobileData.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

/**
 * 修改手机号
 *
 */
public class ModifyMobileNetsouce extends AbstractNetSource {

    public String patid;
    /**
     * mobileChkId can hold the obj value from a MobileCheckData reply.
     */
    public String mobileChkId;
    public String mobileno;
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
     * Copies all four fields into a fresh request when called. An unset field goes to the bean's
     * setter as null.
     */
    protected ModifyMobileReq buildRequest() {
        ModifyMobileReq modifyMobileReq = new ModifyMobileReq();
        modifyMobileReq.modifyMobileBean.setPatid(patid);
        modifyMobileReq.modifyMobileBean.setMobileChkId(mobileChkId);
        modifyMobileReq.modifyMobileBean.setMobileno(mobileno);
        modifyMobileReq.modifyMobileBean.setCaptcha(captcha);
        return modifyMobileReq;
    }

    /**
     * Decodes the bytes with the platform default charset before JsonUtile deserializes them into
     * ModifyMobileData.
     */
    protected ModifyMobileData parseData(byte[] result) {
        return JsonUtile.deserialize(new String(result), ModifyMobileData.class);
    }

}
