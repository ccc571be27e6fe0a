/*
 * POST request with a SearchHospitalBean as its data, addressed to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.SearchHospitalBean;

public class SearchHospitalListeReq extends HttpPostRequest<SearchHospitalBean> {
    /**
     * Package-private and created per request instance; SearchHospitalListNetsouce fills it and
     * getData then returns this same object.
     */
    SearchHospitalBean searchHospitalBean =new SearchHospitalBean();
    @Override
    public SearchHospitalBean getData() {
        return searchHospitalBean;
    }
    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
}
