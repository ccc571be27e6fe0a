/*
 * Holds the filters and paging for a doctor query and turns them into a CallDoctortReq when the
 * AbstractNetSource base asks for a request. Callers set the city, department, hospital level,
 * title and page fields, and createRequest copies them into the request bean. Reply bytes go from
 * parseResponse to parseResult, which subclasses can override.
 */
package com.pellevo.appNet.netsouce;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.data.CallDoctorsData;
import com.pellevo.appNet.parameters.in.CallDoctortReq;

public class CallDoctorsNetsouce  extends AbstractNetSource {
    /**
     * Paging starts at page 1 with ten items per page, and both values are copied into every
     * request built.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    public String gbCityCode;
    public String deptGbCode;
    public String hosLevel;
    public String docTitle;
    public boolean firstPage;
    public boolean isNexPage;

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResult(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Creates a fresh request on each call, so values set after one request apply to the next;
     * fields never set are passed to the bean as null.
     */
    protected CallDoctortReq buildRequest() {
        CallDoctortReq request = new CallDoctortReq();
        request.bean.setGbCityCode(gbCityCode);
        request.bean.setDeptGbCode(deptGbCode);
        request.bean.setHosLevel(hosLevel);
        request.bean.setDocTitle(docTitle);
        request.bean.setPageNo(pageNo);
        request.bean.setPageSize(pageSize);
        return request;
    }
    protected CallDoctorsData parseResult(byte[] response) {
        return null;
    }

    public void setGbCityCode(String gbCityCode) {
        this.gbCityCode = gbCityCode;
    }

    public void setDeptGbCode(String deptGbCode) {
        this.deptGbCode = deptGbCode;
    }

    public void setHosLevel(String hosLevel) {
        this.hosLevel = hosLevel;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    /**
     * Takes a boxed Integer and unboxes it into the int field, so passing null throws
     * NullPointerException.
     */
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }
}
