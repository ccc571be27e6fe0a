/*
 * Carries the city and department codes plus a page number for a hospital lookup. It copies them
 * into a DepatrmentMakeHospitalReq whenever the AbstractNetSource base calls createRequest. The
 * two codes are private and set only through their setters, while pageNo is public and starts at
 * 1. Reply bytes reach parseResult through parseResponse.
 */
package com.pellevo.appNet.netsouce;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.data.DepatrmentMakeHospitalData;
import com.pellevo.appNet.parameters.in.DepatrmentMakeHospitalReq;

public class DepatrmentMakeHospitalNetsouce  extends AbstractNetSource {
    public int pageNo = 1;
    private String gbCityCode;
    private String deptGbCode;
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
     * Builds a new request on each call and writes straight to the bean's public fields; no page
     * size is set here.
     */
    protected DepatrmentMakeHospitalReq buildRequest() {
        DepatrmentMakeHospitalReq request = new DepatrmentMakeHospitalReq();
        request.bean.gbCityCode = gbCityCode;
        request.bean.deptGbCode = deptGbCode;
        request.bean.pageNo = pageNo;
        return request;
    }

    protected DepatrmentMakeHospitalData parseResult(byte[] response) {
        return null;
    }

    public void setGbCityCode(String gbCityCode) {
        this.gbCityCode = gbCityCode;
    }



    public void setDeptGbCode(String deptGbCode) {
        this.deptGbCode = deptGbCode;
    }
}
