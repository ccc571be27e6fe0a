/*
 * Builds a paged EvalutionListReq for an evaluation list from hospital, patient and doctor filters
 * held in this object. Filters come in through the setters, and pageNo is public so callers can
 * step through pages. The AbstractNetSource base gets each new request through createRequest and
 * hands reply bytes to parseResult via parseResponse.
 */
package com.pellevo.appNet.netsouce;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.data.EvaluationListData;
import com.pellevo.appNet.parameters.in.EvalutionListReq;

public class EvaluationListNetsouce  extends AbstractNetSource {
    /**
     * Starts at 1 and is public so callers can advance pages; pageSize stays at 10 because it has
     * no setter.
     */
    public Integer pageNo = 1;
    private Integer pageSize = 10;
    private Integer bookHosId;
    private String patientId;
    private String deptIds;
    private Integer bookDocId;
    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResult(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Each call makes a new request and copies the paging values and the hospital, patient and
     * doctor filters into its bean.
     */
    protected EvalutionListReq buildRequest() {
        EvalutionListReq request = new EvalutionListReq();
        request.bean.pageNo = pageNo;
        request.bean.pageSize = pageSize;
        request.bean.bookHosId = bookHosId;
        request.bean.patientId = patientId;
        request.bean.bookDocId = bookDocId;
        return request;
    }
    protected EvaluationListData parseResult(byte[] response) {

        return null;
    }

    public void setBookHosId(Integer bookHosId) {
        this.bookHosId = bookHosId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setDeptIds(String deptIds) {
        this.deptIds = deptIds;
    }

    public void setBookDocId(Integer bookDocId) {
        this.bookDocId = bookDocId;
    }
}
