/*
 * Network source for a paged order list. createRequest builds an OrderListeReq. parseResponse
 * deserializes the reply into BookOrderVoVo and copies its message, code, list and paginator into
 * an OrderListData. Paging starts at page 1 with a size of 10, which setPageSize can change.
 */
package com.pellevo.appNet.source.order;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.source.account.BookOrderVoVo;

public class OrderListNetsouce extends AbstractNetSource {

    public String patientId;
    private String orderState;
    private String rateState;
    private int pageSize=10;
    /**
     * The pageNo field is public and starts at 1, so callers can change the page directly without
     * a setter.
     */
    public int pageNo=1;
    private String subPatientId;

    public String type;
    public boolean firstPage;//是否是第0页
    public boolean isNexPage;//是否是第一页
    @Override
    protected AbstractNetData parseResponse(byte[] data) {

        return parseData(data);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();

    }

    // 请求参数未填入请求体
    protected OrderListeReq buildRequest(){
        OrderListeReq req=new OrderListeReq();

        return req;
    }

    protected OrderListData parseData(byte[] data){
        OrderListData o=null;
        // The bytes are decoded with the platform default charset. A null result from
        // deserialization makes the method return null rather than an empty OrderListData.
        BookOrderVoVo bean=JsonUtile.deserialize(new String(data), BookOrderVoVo.class);
        if(bean!=null){
            o=new OrderListData();
            o.msg = bean.getMsg();
            o.code=bean.getCode();
        	o.list=bean.getList();
            o.paginator=bean.getPaginator();
        }
        return o;
    }

    public void setSubPatientId(String subPatientId) {
        this.subPatientId = subPatientId;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setRateState(String rateState) {
        this.rateState = rateState;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
