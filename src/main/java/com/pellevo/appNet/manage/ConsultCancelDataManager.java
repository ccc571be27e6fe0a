/*
 * Cancels a consult order over Retrofit. setData fills the shared cancel request, and request
 * queues it asynchronously. The listener returns the body's obj and reports
 * WHAT_CONSULTCANCEL_SUCCESS or WHAT_CONSULTCANCEL_FAILED, ignoring the what argument. setData
 * must run before request, because only setData creates cancelReq.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.AdvOrderCancelReq;

/**
 * 取消订单
 */
public class ConsultCancelDataManager extends BaseManager {
    public static final int WHAT_CONSULTCANCEL_SUCCESS = 23;
    public static final int WHAT_CONSULTCANCEL_FAILED = 24;
    AdvOrderCancelReq cancelReq;

    /**
     * The order id is sent as the pay object id, and payerId and source are sent as the payer and
     * the order source. The request is created once and reused.
     */
    public void setData(int orderId,String source,int payerId){
        if(cancelReq==null){
            cancelReq=new AdvOrderCancelReq();
        }
        cancelReq.setPayerId(payerId);
        cancelReq.setPayObjId(orderId);
        cancelReq.setOrderSource(source);
    }

    public ConsultCancelDataManager(RequestBack mHandler) {
        super(mHandler);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).consultordercancel(cancelReq).enqueue(
            new DataManagerListener<ResultObject<BaseResult>>(cancelReq) {
                public Object getObject(retrofit2.Response<ResultObject<BaseResult>> response) {
                    ResultObject<BaseResult> t = response.body();
                    return t.getObj();
                }

                public int onDealSucceed(int what) {
                    return super.onDealSucceed(WHAT_CONSULTCANCEL_SUCCESS);
                }

                public int onDealFailed(int what) {
                    return super.onDealFailed(WHAT_CONSULTCANCEL_FAILED);
                }
        });
    }
}
