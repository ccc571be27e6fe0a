/*
 * POST request carrying one ResetOrderListBean as its data. getData returns that same field on
 * each call, and getUrl returns Constants.SEARVICE.
 */
package com.pellevo.appNet.source.order;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.ResetOrderListBean;

public class OrderListeReq extends HttpPostRequest<ResetOrderListBean>  {
    ResetOrderListBean orderListBean=new ResetOrderListBean();
    @Override
    public ResetOrderListBean getData() {
        return orderListBean;
    }

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }



}
