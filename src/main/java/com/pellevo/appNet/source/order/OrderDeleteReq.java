/*
 * POST request that carries one ResetOrderDeleteBean as its data. OrderDeleteNetsouce writes into
 * that package-visible field directly, and getUrl returns Constants.SEARVICE.
 */
package com.pellevo.appNet.source.order;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetOrderDeleteBean;

public class OrderDeleteReq extends HttpPostRequest<ResetOrderDeleteBean>  {
    ResetOrderDeleteBean orderDeleteBean=new ResetOrderDeleteBean();
    @Override
    public ResetOrderDeleteBean getData() {
        return orderDeleteBean;
    }

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }



}
