/*
 * POST request for one information detail, sent to Constants.SEARVICE. Its body is the
 * package-visible bean that InformationDetailNetsouce fills with newsId and hosid before sending.
 */
package com.pellevo.appNet.source.information;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.InformationDetailBean;

/**
 * @descrption 资讯详情
 */

public class InformationDetailReq extends HttpPostRequest<InformationDetailBean> {

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
    
    InformationDetailBean bean = new InformationDetailBean();
    
	@Override
    public InformationDetailBean getData() {
		return bean;
	}
}
