/*
 * Network source that deletes an order. Setters store the order and patient ids, and buildRequest
 * copies them into the bean of a new OrderDeleteReq. parseData turns the response JSON into an
 * OrderDeleteData that carries its message and code.
 */
package com.pellevo.appNet.source.order;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.parameters.base.BaseResult;

public class OrderDeleteNetsouce extends AbstractNetSource {

    private Integer  orderId;
    private String patientId;
    private String subPatientId;

    @Override
    protected AbstractNetData parseResponse(byte[] data) {
        return parseData(data);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    protected OrderDeleteReq buildRequest(){
        OrderDeleteReq req=new OrderDeleteReq();
        req.orderDeleteBean.setPatientId(patientId);
        req.orderDeleteBean.setOrderId(orderId);
        req.orderDeleteBean.setSubPatientId(subPatientId);
        return req;
    }

    protected OrderDeleteData parseData(byte[] data){
        OrderDeleteData o=null;
		// The bytes are decoded with the platform default charset before they are deserialized
		// into BaseResult.
		BaseResult bean=JsonUtile.deserialize(new String(data), BaseResult.class);
		// When deserialization yields null, the method returns null instead of an empty result, so
		// callers must check for null.
		if(bean!=null){
			o=new OrderDeleteData();
			o.msg = bean.getMsg();
			o.code=bean.getCode();
		}
        return o;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSubPatientId(String subPatientId) {
        this.subPatientId = subPatientId;
    }
}
