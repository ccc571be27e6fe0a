/*
 * Asks the server to add points or experience for one patient through addIntegralOrExp. setData
 * puts the patient id into a reusable request, and request() enqueues the call and reports the
 * outcome to the base class under this class's own message codes rather than the incoming ones.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.AddIntegralOrExpReq;

import retrofit2.Response;

public class AddIntegralOrExpManager extends BaseManager {

    /**
     * Message code passed to onDealSucceed when the call succeeds, so callers can tell this result
     * apart from those of other managers.
     */
    public static final int WHAT_ADD_INTEGRAL_EXP_SUCCEED = 19;
    public static final int WHAT_ADD_INTEGRAL_EXP_FAILED = 20;

    private AddIntegralOrExpReq req;

    public AddIntegralOrExpManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {

        NetSource.getRetrofit()
                .create(ApiAccount.class)
                .addIntegralOrExp(req)
                .enqueue(new DataManagerListener<ResultObject<BaseResult>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<BaseResult>> response) {
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        // The incoming code is ignored and replaced, so every failure of this call
                        // reaches the base handler as 20 and every success as 19.
                        return super.onDealFailed(WHAT_ADD_INTEGRAL_EXP_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_ADD_INTEGRAL_EXP_SUCCEED);
                    }
                });
    }

    public void setData(String patientId) {
        if (req == null)
            req = new AddIntegralOrExpReq();
        req.setPatientId(patientId);
    }

}
