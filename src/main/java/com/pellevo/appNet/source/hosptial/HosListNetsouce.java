/*
 * Copies six public query fields into a HosListReq bean through setters and deserializes the JSON
 * reply into HosListData with JsonUtile.
 */
package com.pellevo.appNet.source.hosptial;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

public class HosListNetsouce extends AbstractNetSource {

    public String hosId;
    public String type;
    public String service;
    public String deptId;//科室id
    public String needScheme; // 0基本信息即可;1班次信息;2加载下个月排班信息
    public String needSchemeTime;//若传2，则传下一个月时间,yyyy-MM

    /**
     * The response text is built with the platform default charset before it is deserialized.
     */
    protected HosListData parseResponse25(byte[] response) {
        return JsonUtile.deserialize(new String(response), HosListData.class);
    }

    @Override
    protected AbstractNetData parseResponse(byte[] response) {
        return parseResponse25(response);
    }

    @Override
    protected Request createRequest() {
        return buildRequest();
    }

    /**
     * Each field goes through its setter in declaration order; nulls pass straight through, so
     * needSchemeTime stays null when a caller with needScheme 0 or 1 never sets it.
     */
    protected HosListReq buildRequest() {
        HosListReq req=new HosListReq();
        req.requestHosListBean.setHosId(hosId);
        req.requestHosListBean.setType(type);
        req.requestHosListBean.setService(service);
        req.requestHosListBean.setDeptId(deptId);
        req.requestHosListBean.setNeedScheme(needScheme);
        req.requestHosListBean.setNeedSchemeTime(needSchemeTime);
        return req;
    }

}
