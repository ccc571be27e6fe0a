/*
 * Places a health order. setData copies patientId, comboId, manuId, buyCount, payMent and
 * leaveMess into a reused HealthyOrderReq, and request posts it to healthyOrder. The listener
 * returns the String obj from the ResultObject. It does not override onDealSucceed or
 * onDealFailed, so the what codes come from the inherited listener methods.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.HealthyOrderReq;

import retrofit2.Response;

/**
 * 预约
 */
public class HealthyOrderManager extends BaseManager {
    public HealthyOrderManager(RequestBack requestBack) {
        super(requestBack);
    }

    HealthyOrderReq orderReq;

    /**
     * Every field is overwritten on each call, so nothing from an earlier order survives into the
     * next.
     */
    public void setData(int patientId, int comboId, int manuId, int buyCount, String payMent, String leaveMess) {

        if (orderReq == null) {
            orderReq = new HealthyOrderReq();
        }

        orderReq.setPatientId(patientId);
        orderReq.setComboId(comboId);
        orderReq.setManuId(manuId);
        orderReq.setBuyCount(buyCount);
        orderReq.setPayMent(payMent);
        orderReq.setLeaveMess(leaveMess);
    }

    public void request() {

        NetSource.getRetrofit().create(ApiAccount.class)
                .healthyOrder(orderReq)
                .enqueue(new DataManagerListener<ResultObject<String>>(orderReq) {
                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {
                        return response.body().getObj();
                    }
                });

    }
}
