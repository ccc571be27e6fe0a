/*
 * Builds a SearchHospitalListeReq from the city code and hot flag and sends response bytes to
 * parseResponse29, which returns null.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class SearchHospitalListNetsouce extends AbstractNetSource {
    public String Service;
    public String gbCityCode;  //市编码
    public String isHot;
    public String gbAreaCode; //	区编码
    public String areaId; //区id

    public String key;

    protected SearchHospitalListData parseResponse29(byte[] response) {
        return null;
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse29(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * gbCityCode and isHot go through the bean's setters as String references, so set them before
     * createRequest runs; nulls are passed on as null.
     */
    protected SearchHospitalListeReq buildRequest() {
        SearchHospitalListeReq req=new SearchHospitalListeReq();
       req.searchHospitalBean.setGbCityCode(gbCityCode);
        req.searchHospitalBean.setIsHot(isHot);
        return req;
    }
}
