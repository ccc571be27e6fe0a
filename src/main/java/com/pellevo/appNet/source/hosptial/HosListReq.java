/*
 * POST request wrapping a RequestHosListBean as body data, sent to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.RequestHosListBean;

public class HosListReq extends HttpPostRequest<RequestHosListBean> {
    /**
     * One bean per request instance; package-private so HosListNetsouce fills it with setters
     * right after construction.
     */
    RequestHosListBean requestHosListBean =new RequestHosListBean();
    @Override
    public RequestHosListBean getData() {
        return requestHosListBean;
    }
    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
}
