/*
 * POST request carrying an OrderMessageBean as its data, sent to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.OrderMessageBean;

public class OrderMessageReq extends HttpPostRequest<OrderMessageBean> {
    /**
     * Public, so any caller holding the request can reach and change it; getData returns this same
     * object.
     */
    public OrderMessageBean bean =new OrderMessageBean();
    @Override
    public OrderMessageBean getData() {
        return bean;
    }
    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }

}
