/*
 * Updates a health screening order, as the class comment describes. setData copies orderId,
 * patientId, updateType and refundRemark into a reused HealthyUpdateOrderReq, and request() sends
 * it asynchronously through updateHealthyOrder. The reply's String obj is passed on as the result.
 * The outcome is reported as 10 on success or 11 on failure, replacing the code the listener
 * receives.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.HealthyUpdateOrderReq;

import retrofit2.Response;

/**
 * <p>
 * 描述：修改健康筛查项目的订单信息
 * <p>
 */

public class UpdateHealthyOrderManager extends BaseManager {

    /** 修改订单信息 success */
    public static final int WHAT_UPDATE_HEALTHY_ORDER_SUCCEED = 10;
    /** 修改订单信息 failed */
    public static final int WHAT_UPDATE_HEALTHY_ORDER_FAILED = 11;

    public UpdateHealthyOrderManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Lazily created in setData; all four fields are overwritten on every call, so no value
     * carries over from an earlier update.
     */
    HealthyUpdateOrderReq healthyOrderReq;

    /**
     * updateType is forwarded unchanged; nothing in this class checks or interprets its value.
     */
    public void setData(int orderId, int patientId, int updateType, String refundRemark){
        if(healthyOrderReq==null){
            healthyOrderReq=new HealthyUpdateOrderReq();
        }
        healthyOrderReq.orderId=orderId;
        healthyOrderReq.patientId=patientId;
        healthyOrderReq.updateType=updateType;
        healthyOrderReq.refundRemark=refundRemark;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).updateHealthyOrder(healthyOrderReq).enqueue(
                new DataManagerListener<ResultObject<String>>(healthyOrderReq){
                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {
                        // Returns the reply's String obj; body() is assumed non-null.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_UPDATE_HEALTHY_ORDER_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_UPDATE_HEALTHY_ORDER_SUCCEED);
                    }
                });
    }
}
