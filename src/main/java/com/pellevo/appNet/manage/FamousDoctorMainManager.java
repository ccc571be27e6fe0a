/*
 * Fetches the main-page data for one doctor: setData puts the bookDocId into a reused
 * FamousDoctorMainRequest, and request sends it asynchronously through the ApiAccount
 * famousDoctorMain call. The listener returns the raw response body as the result. Before calling
 * the superclass handler, it replaces whatever what code it receives with this class's success or
 * failure constant.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.data.FamousDoctorMainData;
import com.pellevo.appNet.parameters.in.FamousDoctorMainRequest;

import retrofit2.Response;

/**
 * 明g医主页数据
 */
public class FamousDoctorMainManager extends BaseManager {

    public static final int WHAT_FAMOUS_DOCTOR_MAIN_SUCCESS = 109;
    public static final int WHAT_FAMOUS_DOCTOR_MAIN_FAILED = 110;


    /**
     * Created on the first setData call and reused afterwards, so request needs setData to have
     * run at least once.
     */
    private FamousDoctorMainRequest req;

    public FamousDoctorMainManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(int bookDocId) {
        if (req == null) {
            req = new FamousDoctorMainRequest();
        }
        req.setBookDocId(bookDocId);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class)
                .famousDoctorMain(req)
                .enqueue(new DataManagerListener<FamousDoctorMainData>(req) {
                    @Override
                    public Object getObject(Response<FamousDoctorMainData> response) {
                        return response.body();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_FAMOUS_DOCTOR_MAIN_SUCCESS);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_FAMOUS_DOCTOR_MAIN_FAILED);
                    }
                });
    }


}
