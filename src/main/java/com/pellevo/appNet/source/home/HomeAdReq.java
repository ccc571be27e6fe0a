/*
 * POST request whose body data is one AdBean created with the instance; getUrl returns the
 * Constants.SEARVICE address.
 */
package com.pellevo.appNet.source.home;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.AdBean;

public class HomeAdReq extends HttpPostRequest<AdBean> {
    /**
     * Package-private so HomeAdNetsouce can fill it right after construction; getData hands out
     * this same object.
     */
    AdBean adBean =new AdBean();
    @Override
    public AdBean getData() {
        return adBean;
    }
    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
}
