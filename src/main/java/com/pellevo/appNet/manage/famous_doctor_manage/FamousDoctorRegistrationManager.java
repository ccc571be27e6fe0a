/*
 * Asks the server for the famous-doctor list in one asynchronous call and reports the outcome to
 * the RequestBack given at construction. Each call builds a fresh FamousDoctorReq with no fields
 * set, and the whole response body is passed on unchanged.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.FamousDoctorReq;
import com.pellevo.appNet.parameters.out.FamousDoctorsResult;

import retrofit2.Call;
import retrofit2.Response;

public class FamousDoctorRegistrationManager extends BaseManager {



    /**
     * Fixed result codes for this call: 14 on success and 15 on failure.
     */
    public static final int WHAT_FAMOUS_DOCTOR_SUCCESS = 14;
    public static final int WHAT_FAMOUS_DOCTOR_FAILED = 15;


    public FamousDoctorRegistrationManager(RequestBack requestBack) {
        super(requestBack);
    }



    public void request() {
        FamousDoctorReq req = new FamousDoctorReq();
        final Call<FamousDoctorsResult> call = NetSource.getRetrofit().create(ApiAccount.class).famousDoctorReq(req);
        // The listener gets the same request object as the call. Its success and failure hooks
        // ignore the incoming what and pass this manager's own codes to the base implementation
        // instead.
        call.enqueue(new DataManagerListener<FamousDoctorsResult>(req) {
            @Override
            public Object getObject(Response<FamousDoctorsResult> result) {
                return result.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_FAMOUS_DOCTOR_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_FAMOUS_DOCTOR_FAILED);
            }
        });
    }
}
