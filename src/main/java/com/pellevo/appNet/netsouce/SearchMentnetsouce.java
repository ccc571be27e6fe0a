/*
 * Supplies the department search request to the AbstractNetSource base. createRequest returns a
 * new SearchMentReq, and reply bytes flow from parseResponse into parseResult.
 */
package com.pellevo.appNet.netsouce;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.pellevo.appNet.data.SearchDepmentData;
import com.pellevo.appNet.parameters.in.SearchMentReq;

/**
 * 科室检索接口netsouce
 */
public class SearchMentnetsouce  extends AbstractNetSource {
    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResult(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * No fields are set on the request, so every search sends the same default SearchMentReq.
     */
    protected SearchMentReq buildRequest() {
        SearchMentReq request = new SearchMentReq();
        return request;
    }
    protected SearchDepmentData parseResult(byte[] response) {
        new String(response);
        return null;
    }

}
