/*
 * POST request whose body is a single AccessBean filled in by AccessNetsouce. getData returns that
 * same instance every time, and getUrl returns Constants.SEARVICE.
 */
package com.pellevo.appNet.source.order;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.AccessBean;

public class AccessReq extends HttpPostRequest<AccessBean>  {
    AccessBean accessBean=new AccessBean();
    @Override
    public AccessBean getData() {
        return accessBean;
    }

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }



}
