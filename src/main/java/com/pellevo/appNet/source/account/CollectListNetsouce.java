/*
 * Holds paging and filter state for a favorites list query: page, page number, page size, user,
 * patient ID and collect type. createRequest delegates to buildRequest, which returns a new
 * CollectListeReq.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class CollectListNetsouce extends AbstractNetSource {
    /**
     * Starts at 1 and can be changed through setPage.
     */
    public int page = 1;
    /**
     * Boxed Long, so it stays null until setPatId is called.
     */
    public Long patId;
    public String collectType;
    /**
     * Both flags default to false.
     */
    public boolean firstPage;
    public boolean isNexPage;
    /**
     * Defaults to page number 1 with a page size of 10 until the setters change them.
     */
    private Integer pageNo = 1;
    private Integer pageSize = 10;
    /**
     * Boxed Integer, null until setUserId is called.
     */
    private Integer userId;

    @Override
    protected AbstractNetData parseResponse(byte[] result) {
        return parseData(result);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    protected CollectListeReq buildRequest() {
        CollectListeReq collectListeReq = new CollectListeReq();
        return collectListeReq;
    }

    protected CollectListData parseData(byte[] result) {

        return null;
    }

    public void setPatId(Long patId) {
        this.patId = patId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
