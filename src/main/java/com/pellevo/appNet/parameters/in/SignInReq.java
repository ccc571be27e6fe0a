/*
 * Request with a fixed service string; patientId is private, so it is set only through
 * setPatientId and starts null.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * 签到
 */
public class SignInReq extends BaseReq {
    public String service = "ddys.apiUserService.signin";
    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
