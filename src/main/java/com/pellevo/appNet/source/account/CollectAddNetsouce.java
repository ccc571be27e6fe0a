/*
 * Builds a request that adds a favorite. The caller sets hospital, department and doctor IDs, a
 * user ID and a collect type through setters. createRequest delegates to buildRequest, which
 * copies all five values into a new CollectAddReq body.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

public class CollectAddNetsouce extends AbstractNetSource {
    /**
     * The IDs are primitive ints, so an ID whose setter is never called is passed to the bean as 0
     * rather than left absent.
     */
    private int bookHosId;
    private int bookDeptId;
    private int bookDocId;
    private int userId;//用户Id
    /**
     * Unlike the int IDs, this stays null if setCollectType is not called.
     */
    private String collectType;//收藏类型

    @Override
    protected AbstractNetData parseResponse(byte[] result) {
        return parseData(result);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Reads the fields at call time into a fresh request, so later setter calls only affect
     * requests built afterwards.
     */
    protected CollectAddReq buildRequest() {
        CollectAddReq collectAddReq = new CollectAddReq();
        collectAddReq.resetCollectAddBean.setUserId(userId);
        collectAddReq.resetCollectAddBean.setCollectType(collectType);
        collectAddReq.resetCollectAddBean.setBookHosId(bookHosId);
        collectAddReq.resetCollectAddBean.setBookDeptId(bookDeptId);
        collectAddReq.resetCollectAddBean.setBookDocId(bookDocId);
        return collectAddReq;
    }

    protected CollectAddData parseData(byte[] result) {

        return null;
    }

    public void setBookHosId(int bookHosId) {
        this.bookHosId = bookHosId;
    }

    public void setBookDeptId(int bookDeptId) {
        this.bookDeptId = bookDeptId;
    }

    public void setBookDocId(int bookDocId) {
        this.bookDocId = bookDocId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setCollectType(String collectType) {
        this.collectType = collectType;
    }
}
