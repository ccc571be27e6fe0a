/*
 * Request for the addIntegralByScratch service; patientId is private, so callers set it through
 * setPatientId.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class ScratchReq extends BaseReq {

	public String service = "ddys.apiUserService.addIntegralByScratch";

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    private String patientId;
}
