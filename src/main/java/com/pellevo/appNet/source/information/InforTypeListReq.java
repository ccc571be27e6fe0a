/*
 * POST request for the type list, aimed at the shared Constants.SEARVICE address, with one
 * InforTypeBean instance as its body data.
 */
package com.pellevo.appNet.source.information;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.InforTypeBean;

/**
 * @description 咨询类型列表接口
 */
public class InforTypeListReq extends HttpPostRequest<InforTypeBean> {

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
    
    /**
     * getData returns this same instance each time, so callers fill it in place.
     */
    InforTypeBean bean = new InforTypeBean();
    
	@Override
    public InforTypeBean getData() {
		return bean;
	}
}
