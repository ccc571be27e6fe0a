/*
 * Cancels an insurance order. setData stores the order id on a reused InsureOrderCancelReq, and
 * request posts it asynchronously. It returns the wrapper's single result object and reports under
 * success code 53 or failure code 54.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.InsureOrderCancelReq;

import retrofit2.Response;

/**
 * 保险订单取消Manager
 *
 */
public class InsureOrderCancelManager extends BaseManager {

    /**
     * Created on the first setData call and reused, so each call replaces the order id. request
     * relies on it existing.
     */
    InsureOrderCancelReq insureOrderCancelReq;
    public static final int WHAT_INSUREORDERCANCEL_SUCCES = 53;
    public static final int WHAT_INSUREORDERCANCEL_FAILED = 54;

    public void setData(int orderId){

        if (insureOrderCancelReq == null) {
            insureOrderCancelReq = new InsureOrderCancelReq();
        }
        insureOrderCancelReq.orderId = orderId;
    }

    public InsureOrderCancelManager(RequestBack requestBack) {
        super(requestBack);
    }


    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).insureordercancel(insureOrderCancelReq)
                .enqueue(new DataManagerListener<ResultObject<BaseResult>>(insureOrderCancelReq) {
                    @Override
                    public Object getObject(Response<ResultObject<BaseResult>> response) {
                        // Returns only the BaseResult from getObj.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        // Replaces whatever code arrives with 54; onDealSucceed below does the
                        // same with 53.
                        return super.onDealFailed(WHAT_INSUREORDERCANCEL_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_INSUREORDERCANCEL_SUCCES);
                    }
                });
    }
}
