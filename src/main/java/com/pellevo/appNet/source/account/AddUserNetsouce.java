/*
 * Sends an add-user request and turns the JSON reply into AddUserData. Callers set patientId,
 * patientCardNo, pass and service through the setters. createRequest then delegates to
 * buildRequest, and parseResponse passes the raw reply bytes to parseData.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.parameters.in.LoginVo;

public class AddUserNetsouce extends AbstractNetSource {
    private String patientId;
    private String patientCardNo;
    private String pass;
    private String service;

    @Override
    protected AbstractNetData parseResponse(byte[] result) {
        return parseData(result);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Each call builds a new AddUserReq from the current field values, so setter calls made
     * afterwards do not change a request already built.
     */
    protected AddUserReq buildRequest() {
        AddUserReq req = new AddUserReq();
        req.bean.setPatientId(patientId);
        req.bean.setPatientCardNo(patientCardNo);
        req.bean.setPass(pass);
        req.bean.setService(service);
        return req;
    }

    /**
     * Decodes the bytes with the platform default charset and reads them as a LoginVo. Its code,
     * msg and obj are copied into a new AddUserData.
     */
    protected AddUserData parseData(byte[] result) {
        AddUserData data = null;
        LoginVo loginVo = JsonUtile.deserialize(new String(result), LoginVo.class);
        // A null LoginVo leaves data null, so callers must handle a null result.
        if (loginVo != null) {
            data = new AddUserData();
            data.code = loginVo.getCode();
            data.msg = loginVo.getMsg();
            data.yhxx = loginVo.getObj();
        }
        return data;
    }

    public void setPatientCardNo(String patientCardNo) {
        this.patientCardNo = patientCardNo;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setService(String service) {
        this.service = service;
    }
}
