/*
 * Starts payment for a booking order through one of two endpoints that share one request object:
 * request calls famousPayWx and yields a PayRequest, while request2 calls famousPayZfb and yields
 * a String. setData fills patientId and bookOrderId and must run before either request. Both paths
 * unwrap the ResultObject with getObj and report the same success and failure codes. A caller can
 * tell them apart only by which method it called or by the type of the returned object.
 */
package com.pellevo.appNet.manage;

import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.FamousOrderPyRequst;

import retrofit2.Response;

/**
 * 明医访问支付
 */
public class FamousOrderPayManage extends BaseManager {

    /**
     * Shared by request and request2, so the values set by one setData call go to whichever
     * payment call follows.
     */
    private FamousOrderPyRequst req;

    public static final int WHAT_FAMOUS_ORDER_PAY_SUCCESS = 110;
    public static final int WHAT_FAMOUS_ORDER_PAY_FAILED = 111;

    public FamousOrderPayManage(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(int patientId, int bookOrderId) {
        if (req == null) {
            req = new FamousOrderPyRequst();
        }
        req.patientId = patientId;
        req.bookOrderId = bookOrderId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class)
                .famousPayWx(req)
                .enqueue(new DataManagerListener<ResultObject<PayRequest>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<PayRequest>> response) {
                        // Only the obj payload of the wrapper reaches the callback, not the
                        // wrapper itself.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_FAMOUS_ORDER_PAY_SUCCESS);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_FAMOUS_ORDER_PAY_FAILED);
                    }
                });
    }
    /**
     * 支付宝
     */
    public void request2() {
        NetSource.getRetrofit().create(ApiAccount.class)
                .famousPayZfb(req)
                .enqueue(new DataManagerListener<ResultObject<String>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<String>> response) {
                        // Same unwrapping as in request, here giving a String.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_FAMOUS_ORDER_PAY_SUCCESS);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_FAMOUS_ORDER_PAY_FAILED);
                    }
                });
    }
}
