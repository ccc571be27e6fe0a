/*
 * POST request wrapping a SearchDepartBean as body data, addressed to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.SearchDepartBean;

public class SearchDepartListReq extends HttpPostRequest<SearchDepartBean> {
    /**
     * Created with each request and package-private so SearchDepartListNetsouce can set the
     * hospital id on it right after construction.
     */
    SearchDepartBean searchDepartBean = new SearchDepartBean();

    @Override
    public SearchDepartBean getData() {
        return searchDepartBean;
    }

    @Override
    protected String getUrl() {
        return Constants.SEARVICE;
    }
}
