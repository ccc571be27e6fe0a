/*
 * Same shape as SignInReq but with its own service string; patientId starts null and is reached
 * only through its accessors.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class SingListReq extends BaseReq {
    public String service = "ddys.apiUserService.signin.list";
    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
