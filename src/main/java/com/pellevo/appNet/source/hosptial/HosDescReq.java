/*
 * POST request whose data is a HosdescBean made with the instance; the target address is
 * Constants.SEARVICE.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.HosdescBean;

public class HosDescReq extends HttpPostRequest<HosdescBean> {
    /**
     * Package-private; HosDescNetsouce sets the book hospital id and user id on it through the
     * bean's setters.
     */
    HosdescBean hosDescBean =new HosdescBean();
    @Override
    public HosdescBean getData() {
        return hosDescBean;
    }
    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
}
