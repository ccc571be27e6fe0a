/*
 * Loads one famous doctor's home page data. setData stores the doctor id on a reused request
 * through setBookDocId, and request queues it. The listener passes the FamousDoctorMainData body
 * through unchanged and reports 109 on success or 110 on failure in place of the incoming code.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.data.FamousDoctorMainData;
import com.pellevo.appNet.parameters.in.FamousDoctorMainRequest;

import retrofit2.Response;

/**
 * 名医主页
 */
public class FamousDoctorMainManager extends BaseManager {

    public static final int WHAT_FAMOUS_DOCTOR_MAIN_SUCCESS = 109;
    public static final int WHAT_FAMOUS_DOCTOR_MAIN_FAILED = 110;

    /**
     * Created on the first setData call and then reused; request depends on it, so setData must
     * come first.
     */
    private FamousDoctorMainRequest req;

    public FamousDoctorMainManager(RequestBack callback) {
        super(callback);
    }

    public void setData(int docId) {
        if (req == null) {
            req = new FamousDoctorMainRequest();
        }
        req.setBookDocId(docId);
    }

    /**
     * Asynchronous: it returns once the call is queued, and the results are seen only in the
     * listener below.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).famousDoctorMain(req).enqueue(
                new DataManagerListener<FamousDoctorMainData>(req) {
                    @Override
                    public Object getObject(Response<FamousDoctorMainData> response) {
                        FamousDoctorMainData data = response.body();
                        return data;
                    }

                    @Override
                    public int onDealSucceed(int arg0) {
                        return super.onDealSucceed(WHAT_FAMOUS_DOCTOR_MAIN_SUCCESS);
                    }

                    @Override
                    public int onDealFailed(int arg0) {
                       return super.onDealFailed(WHAT_FAMOUS_DOCTOR_MAIN_FAILED);
                    }
                });
    }
}
