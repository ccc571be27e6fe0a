/*
 * Requests the AdvDocPatientMiddleVo entries for one user's health records and delivers them as a
 * list. setData converts the user id string and stores it in a reusable request. request() then
 * queues the call and reports code 149 on success and 150 on failure.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.HealthRecordsDoctorListReq;
import com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HealthRecordsDoctorListManager extends BaseManager {
    public static final int WHAT_HEALTH_RECORDS_DOCTOR_LIST_SUCCEED = 149;
    public static final int WHAT_HEALTH_RECORDS_DOCTOR_LIST_FAILED = 150;
    private HealthRecordsDoctorListReq req;

    public HealthRecordsDoctorListManager(RequestBack requestBack) {
        super(requestBack);

    }

    /**
     * userId must be a decimal integer string; for example, "8" becomes 8. Otherwise
     * Integer.valueOf throws NumberFormatException, and req keeps its earlier user id.
     */
    public void setData(String userId) {
        if (req == null) {
            req = new HealthRecordsDoctorListReq();
        }
        req.setUserId(Integer.valueOf(userId));
    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount api = retrofit.create(ApiAccount.class);
        Call<ResultObject<AdvDocPatientMiddleVo>> resultObjectCall = api.healthrecordsdoclist(req);
        resultObjectCall.enqueue(new DataManagerListener<ResultObject<com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo>> response) {
                ResultObject<com.pellevo.appNet.parameters.out.AdvDocPatientMiddleVo> data = response.body();
                // Although the call type is ResultObject, the value comes from getList rather than
                // getObj, so the listener gets a list, not one object.
                List<AdvDocPatientMiddleVo> obj = data.getList();
                return obj;
            }

            @Override
            public int onDealFailed(int i) {
                // i is discarded, and the fixed 150 goes to the base handler.
                return super.onDealFailed(HealthRecordsDoctorListManager.WHAT_HEALTH_RECORDS_DOCTOR_LIST_FAILED);
            }


            @Override
            public int onDealSucceed(int i) {
                // Same pattern for success, with 149 passed in place of i.
                return super.onDealSucceed(HealthRecordsDoctorListManager.WHAT_HEALTH_RECORDS_DOCTOR_LIST_SUCCEED);
            }
        });

    }
}
