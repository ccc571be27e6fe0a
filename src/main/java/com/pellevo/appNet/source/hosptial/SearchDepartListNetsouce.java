/*
 * Builds a SearchDepartListReq carrying bookHosId and routes response bytes to parseResponse28,
 * which returns null.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class SearchDepartListNetsouce extends AbstractNetSource {

    public String hosId;
    public int bookHosId;
    public boolean isNexPage;
    public boolean firstPage;
    public String limit;
    public int page;

    protected SearchDepartListData parseResponse28(byte[] response) {
        new String(response);
        return null;
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse28(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Passes bookHosId to the bean's setter on a fresh request; being an int, an unset value
     * arrives as 0 rather than null, and later changes to the field do not reach a request already
     * built.
     */
    protected SearchDepartListReq buildRequest() {
        SearchDepartListReq req=new SearchDepartListReq();
        req.searchDepartBean.setBookHosId(bookHosId);
        return req;
    }

}
