/*
 * Sends a patient's real-name verification request. setData fills one reusable RealNameAuthReq,
 * then request posts it through the ApiAccount Retrofit service. A DataManagerListener receives
 * the reply, and its overrides swap in this class's own message codes for success and failure.
 * setData is expected to run first, because request sends whatever the request field holds at that
 * moment.
 */
package com.pellevo.appNet.manage.realname;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.RealNameAuthReq;

import retrofit2.Response;

public class RealNameAuthManager extends BaseManager {
    /**
     * Message code reported on success; onDealSucceed passes 109 to the listener no matter which
     * code it was given.
     */
    public static final int WHAT_REAL_NAME_AUTH_SUCCEED = 109;
    public static final int WHAT_REAL_NAME_AUTH_FAILED = 110;
    /**
     * Created on the first setData call and reused after that, so each later setData call
     * overwrites all six fields of the same object.
     */
    RealNameAuthReq request;
    public RealNameAuthManager(RequestBack mRequestBack) {
        super(mRequestBack);
    }

    public void setData(String patientId, String patientName, String patientCardNo, String idcardStartDate,
                        String idcardStopDate, String famousRaceCode) {
        if (request == null) {
            request = new RealNameAuthReq();
        }
        request.patientId = patientId;
        request.patientName = patientName;
        request.patientCardNo = patientCardNo;
        request.idcardStartDate = idcardStartDate;
        request.idcardStopDate = idcardStopDate;
        request.famousRaceCode = famousRaceCode;
    }


    public void request() {
        // Enqueues the call asynchronously and also hands the request object to the listener; the
        // three overrides below decide what gets delivered.
        NetSource.getRetrofit().create(ApiAccount.class).realName(request).enqueue(new DataManagerListener<ResultObject<String>>(request){
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                // Delivers only the obj payload of the result wrapper, not the wrapper itself.
                return response.body().getObj();
            }
            @Override
            public int onDealFailed(int code) {
                // Ignores the incoming code and reports 110, so callers can tell this failure
                // apart by message code.
                return super.onDealFailed(WHAT_REAL_NAME_AUTH_FAILED);
            }
            @Override
            public int onDealSucceed(int code) {
                return super.onDealSucceed(WHAT_REAL_NAME_AUTH_SUCCEED);
            }
        });
    }
}
