/*
 * POST request whose data is an OrderDetailBean built with the instance and addressed to
 * Constants.SEARVICE.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.OrderDetailBean;

public class OrderDetailReq extends HttpPostRequest<OrderDetailBean> {
    /**
     * Package-private; OrderDetailNetsouce assigns the bean's fields directly right after creating
     * the request.
     */
    OrderDetailBean orderDetailBean =new OrderDetailBean();
    @Override
    public OrderDetailBean getData() {
        return orderDetailBean;
    }
    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
}
