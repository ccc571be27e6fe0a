/*
 * Request for ddyy.book.patient.get.patid; service is a public field while patientId sits behind
 * accessors.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class MemberInfoReq extends BaseReq {


    public String service  = "ddyy.book.patient.get.patid";
    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }


}
