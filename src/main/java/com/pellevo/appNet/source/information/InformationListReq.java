/*
 * POST request for the information list, sent to Constants.SEARVICE with an InformationBean body
 * that the list source fills with hosid.
 */
package com.pellevo.appNet.source.information;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.InformationBean;

/**
 * @descrption 资讯列表
 */

public class InformationListReq extends HttpPostRequest<InformationBean> {

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
    
    InformationBean bean = new InformationBean();
    
	@Override
    public InformationBean getData() {
		return bean;
	}
}
