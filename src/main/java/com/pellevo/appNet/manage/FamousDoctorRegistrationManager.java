/*
 * Requests the famous-doctor list with a freshly built FamousDoctorReq that keeps its default
 * values, since request takes no arguments and sets no fields on it. The response body is passed
 * on unchanged. The success and failure paths report codes 14 and 15 in place of the what value
 * the listener receives.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.FamousDoctorReq;
import com.pellevo.appNet.parameters.out.FamousDoctorsResult;

import retrofit2.Response;

public class FamousDoctorRegistrationManager extends BaseManager {

    public static final int WHAT_FAMOUS_DOCTOR_SUCCESS = 14;
    public static final int WHAT_FAMOUS_DOCTOR_FAILED = 15;

    public FamousDoctorRegistrationManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void request() {

        // A new request object on each call means nothing carries over between requests on the
        // same manager.
        final FamousDoctorReq req = new FamousDoctorReq();
        NetSource.getRetrofit().create(ApiAccount.class)
                .famousDoctorReq(req)
                .enqueue(new DataManagerListener<FamousDoctorsResult>(req) {
                    @Override
                    public Object getObject(Response<FamousDoctorsResult> response) {
                        return response.body();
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
