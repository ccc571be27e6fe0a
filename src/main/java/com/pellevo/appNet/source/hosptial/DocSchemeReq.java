/*
 * POST request carrying a DocSchemeBean as its data and pointing at Constants.SEARVICE.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.DocSchemeBean;

public class DocSchemeReq extends HttpPostRequest<DocSchemeBean> {
    /**
     * Created once per request and left package-private so DocSchemeListNetsouce can set docid on
     * it before the request is used.
     */
    DocSchemeBean docSchemeBean = new DocSchemeBean();

    @Override
    public DocSchemeBean getData() {
        return docSchemeBean;
    }

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
}
