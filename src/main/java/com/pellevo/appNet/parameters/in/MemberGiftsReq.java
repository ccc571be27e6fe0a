/*
 * Request parameters for the ddys.apiUserRuleCouponService.couponlist service, a BaseReq subclass
 * whose fields are public and also have getters and setters.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class MemberGiftsReq extends BaseReq {
    /**
     * Each new instance starts with this service name; setService can replace it per request.
     */
    public String service= "ddys.apiUserRuleCouponService.couponlist";
    public String patientId;
    public String ruleName;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }
}
