/*
 * POST request whose body is the public MobileCheckBean, filled by MobileCheckNetSource. It
 * targets the shared Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.MobileCheckBean;

public class MobileCheckReq extends HttpPostRequest<MobileCheckBean> {
  public MobileCheckBean bean = new MobileCheckBean();


    @Override
    protected String getServiceUrl() {
        return Constants.SEARVICE;
    }

    @Override
    public MobileCheckBean getData() {
        return bean;
    }


}
