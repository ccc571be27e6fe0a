/*
 * Request with a preset service name, a doctor id and a patient id. Both ids are primitive ints,
 * so they default to 0 when not set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class FamousDoctorMainRequest extends BaseReq {
    public String service = "ddys.apiBookFamousService.famous.doc.home";
    private int bookDocId;

    public int getBookDocId() {
        return bookDocId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    /**
     * Declared after its accessors; the order of declarations has no effect on them.
     */
    private int patientId;


}
