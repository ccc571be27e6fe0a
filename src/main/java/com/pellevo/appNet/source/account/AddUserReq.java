/*
 * POST request for adding a user. getData returns the public bean that AddUserNetsouce fills, and
 * the URL is Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.AddUserBean;

public class AddUserReq extends HttpPostRequest<AddUserBean> {
    public AddUserBean bean = new AddUserBean();


    @Override
    protected String getServiceUrl() {
        return Constants.SEARVICE;
    }

    @Override
    public AddUserBean getData() {
        return bean;
    }
}
