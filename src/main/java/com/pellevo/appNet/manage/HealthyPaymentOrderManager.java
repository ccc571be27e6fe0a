/*
 * Creates a payment order for a health-mall order through one of three endpoints, wx, zfb or
 * union, picked by calling request, request2 or request3. setData fills one reused request object
 * with the order and patient ids, and whichever request method runs next sends that same object
 * asynchronously through Retrofit. Each callback passes the raw response body on without
 * unwrapping it. All three report under the same success and failure codes, so a caller can tell
 * the channels apart only by which method it called.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.source.medical.data.HealthyUnionSuccess;
import com.pellevo.appNet.source.medical.data.HealthyWxSuccess;
import com.pellevo.appNet.source.medical.data.HealthyZfbSuccess;
import com.pellevo.appNet.source.medical.req.HealthyPaymentOrderReq;

import retrofit2.Response;

/**
 * 健康商城支付订单创建
 *
 */
public class HealthyPaymentOrderManager extends BaseManager {

    /**
     * Created on the first setData call and reused afterwards, so each later call overwrites both
     * ids in place. setData must run before any request method.
     */
    HealthyPaymentOrderReq paymentOrderReq;
    /**
     * Success code 5 and failure code 6, shared by all three request methods.
     */
    public static final int WHAT_HEALTHY_PAYMENT_SUCCES = 5;
    public static final int WHAT_HEALTHY_PAYMENT_FAILED = 6;

    public HealthyPaymentOrderManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(int orderId,int patientId){

        if (paymentOrderReq == null) {
            paymentOrderReq = new HealthyPaymentOrderReq();
        }
        paymentOrderReq.orderId = orderId;
        paymentOrderReq.patientId = patientId;
    }

    public void request() {
        // Wx variant: the whole HealthyWxSuccess body is returned as the result, not a list or
        // inner object.
        NetSource.getRetrofit().create(ApiAccount.class).healthyPaymentOrderWx(paymentOrderReq)
                .enqueue(new DataManagerListener<HealthyWxSuccess>(paymentOrderReq) {
                    @Override
                    public Object getObject(Response<HealthyWxSuccess> response) {
                        return response.body();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        // Ignores the incoming code and hands the base handler the fixed success
                        // code instead.
                        return super.onDealSucceed(WHAT_HEALTHY_PAYMENT_SUCCES);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        // Likewise swaps in the fixed failure code.
                        return super.onDealFailed(WHAT_HEALTHY_PAYMENT_FAILED);
                    }
                });
    }

    public void request2() {
        // Zfb variant: same request object and codes, but a different endpoint and response type.
        NetSource.getRetrofit().create(ApiAccount.class).healthyPaymentOrderZfb(paymentOrderReq)
                .enqueue(new DataManagerListener<HealthyZfbSuccess>(paymentOrderReq) {
                    @Override
                    public Object getObject(Response<HealthyZfbSuccess> response) {
                        return response.body();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_HEALTHY_PAYMENT_SUCCES);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_HEALTHY_PAYMENT_FAILED);
                    }
                });
    }

    public void request3() {
        // Union variant, built the same way with HealthyUnionSuccess as the body type.
        NetSource.getRetrofit().create(ApiAccount.class).healthyPaymentOrderUnion(paymentOrderReq)
                .enqueue(new DataManagerListener<HealthyUnionSuccess>(paymentOrderReq) {
                    @Override
                    public Object getObject(Response<HealthyUnionSuccess> response) {
                        return response.body();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_HEALTHY_PAYMENT_SUCCES);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_HEALTHY_PAYMENT_FAILED);
                    }
                });
    }
}
