/*
 * Cancels an order by id. setData stores the given id as the request's orderId, and request
 * enqueues it through ordercancel. The whole response body, not an inner object, is returned as
 * the payload. Outcomes are reported under what codes 87 for success and 88 for failure, replacing
 * whatever code the base listener supplies.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.source.medical.req.OrderCancelReq;

import retrofit2.Response;

public class OrderCancelManager extends BaseManager {
    OrderCancelReq orderCancelReq;
    public static final int WHAT_CALL_SUCCESS = 87;
    public static final int WHAT_CALL_FAILED = 88;

    public void setData(String registId) {
        if (orderCancelReq == null) orderCancelReq = new OrderCancelReq();
        // The bean is reused, so each call overwrites the previous id. request needs this to have
        // run at least once.
        this.orderCancelReq.orderId = registId;
    }

    public OrderCancelManager(RequestBack context) {
        super(context);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).ordercancel(orderCancelReq).enqueue(new BaseManager.DataManagerListener<BaseResult>(orderCancelReq) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                return response.body();
            }


            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_CALL_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_CALL_FAILED);
            }
        });
    }
}
