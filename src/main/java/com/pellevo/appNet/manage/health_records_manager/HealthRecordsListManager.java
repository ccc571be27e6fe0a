/*
 * Fetches all health records for the logged-in user as a List<AdvDocPatient>. setData turns the id
 * string into an Integer on a reusable request, and request() must follow it. The listener reports
 * code 149 on success and 150 on failure.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObjects;
import com.pellevo.appNet.parameters.in.HealthRecordsListReq;
import com.pellevo.appNet.parameters.out.AdvDocPatient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HealthRecordsListManager extends BaseManager{
    public static final int WHAT_HEALTH_RECORDS_LIST_SUCCEED = 149;
    public static final int WHAT_HEALTH_RECORDS_LIST_FAILED = 150;
    private HealthRecordsListReq req;
    public HealthRecordsListManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * A loginUserId such as "12" becomes 12; a null or non-numeric string makes Integer.valueOf
     * throw NumberFormatException.
     */
    public void setData(String loginUserId) {
        if (req == null) {
            req = new HealthRecordsListReq();
        }
        req.setLoginUserId(Integer.valueOf(loginUserId));
    }
    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount api = retrofit.create(ApiAccount.class);
        Call<ResultObjects<AdvDocPatient>> resultObjectCall = api.healthrecordslist(req);
        resultObjectCall.enqueue(new DataManagerListener<ResultObjects<com.pellevo.appNet.parameters.out.AdvDocPatient>>(req) {
            @Override
            public Object getObject(Response<ResultObjects<com.pellevo.appNet.parameters.out.AdvDocPatient>> response) {
                ResultObjects<com.pellevo.appNet.parameters.out.AdvDocPatient> data = response.body();
                // ResultObjects.getObj returns the list itself, which goes to the listener
                // unchanged.
                List<AdvDocPatient> obj = data.getObj();
                return obj;
            }

            @Override
            public int onDealFailed(int i) {
                return super.onDealFailed(HealthRecordsListManager.WHAT_HEALTH_RECORDS_LIST_FAILED);
            }


            @Override
            public int onDealSucceed(int i) {
                // Passes 149 in place of i and returns whatever the base handler returns.
                return super.onDealSucceed(HealthRecordsListManager.WHAT_HEALTH_RECORDS_LIST_SUCCEED);
            }
        });
    }
}
