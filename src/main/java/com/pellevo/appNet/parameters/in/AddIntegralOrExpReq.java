/*
 * Request carrying a patient id for the points-adding service; its service field is final, so it
 * cannot be reassigned.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 *功能描述:积分添加接口
 */
public class AddIntegralOrExpReq extends BaseReq {
    public final String service = "ddys.apiUserService.addIntegralOrExp";
    private String patientId;


    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

}
