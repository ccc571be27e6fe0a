/*
 * Starts payment for a famous-doctor booking order through one of two server endpoints. setData
 * stores the patient and order ids in one reused request object. request then asks for a
 * PayRequest, and request2 asks for a plain String payload. Both calls unwrap the ResultObject and
 * report through the same pair of codes, so setData has to run before either of them.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.FamousOrderPyRequst;

import retrofit2.Call;
import retrofit2.Response;

public class FamousOrderPayManage extends BaseManager {
    public static final int WHAT_FAMOUS_ORDER_PAY_SUCCESS = 110;
    public static final int WHAT_FAMOUS_ORDER_PAY_FAILED = 111;
    /**
     * Created lazily by setData and shared by request and request2. It stays null until setData
     * has been called once.
     */
    private FamousOrderPyRequst req;

    public FamousOrderPayManage(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Calling this again overwrites both ids on the same object rather than making a new request.
     * For example, setData(5, 9) followed by setData(5, 12) sends bookOrderId 12 on the next call.
     */
    public void setData(int patientId, int bookOrderId) {
        if (req == null) {
            req = new FamousOrderPyRequst();
        }
        req.patientId=patientId;
        req.bookOrderId=bookOrderId;
    }

    /**
     * Sends the stored order to the famousPayWx endpoint. The PayRequest inside the ResultObject
     * becomes the result object.
     */
    public void request() {
        final Call<ResultObject<PayRequest>> call = NetSource.getRetrofit().create(ApiAccount.class).famousPayWx(req);
        call.enqueue(new DataManagerListener<ResultObject<PayRequest>>(req) {
            @Override
            public Object getObject(Response<ResultObject<PayRequest>> result) {
                // Only the obj payload of the ResultObject is passed on; its other fields are
                // dropped here.
                return result.body().getObj();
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
     * Same flow as request, but it calls famousPayZfb and yields the String obj. It reports the
     * same 110/111 codes, so the two payment paths look alike to the RequestBack.
     */
    public void request2() {
        final Call<ResultObject<String>> call = NetSource.getRetrofit().create(ApiAccount.class).famousPayZfb(req);
        call.enqueue(new DataManagerListener<ResultObject<String>>(req) {
            @Override
            public Object getObject(Response<ResultObject<String>> result) {
                return result.body().getObj();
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
