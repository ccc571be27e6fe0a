/*
 * Sends a scratch card request for a patient through ApiAccount.scratch. setData creates or reuses
 * the request and sets the patient id, and request() queues it. The listener passes on the obj
 * field of the BaseResult body and reports with 129 or 130.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.ScratchReq;

import retrofit2.Response;

/**
 * 会员刮刮乐
 *
 */
public class ScratchManager extends BaseManager {
    public static final int WHAT_SCRATCH_SUCCEED = 129;
    public static final int WHAT_SCRATCH_FAILED = 130;
    private ScratchReq req;

    public ScratchManager(RequestBack back) {
        super(back);
    }

    /**
     * Only the patient id is carried, so calling it again simply replaces that id.
     */
    public void setData(String patientId){
        if(req == null){
            req = new ScratchReq();
        }
        req.setPatientId(patientId);
    }

    public void request() {
        // The body is a bare BaseResult, not a ResultObject, which is why obj is read as a field
        // below.
        NetSource.getRetrofit().create(ApiAccount.class).scratch(req).enqueue(new DataManagerListener<BaseResult>(req) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                BaseResult baseResult = response.body();
                return baseResult.obj;
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_SCRATCH_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_SCRATCH_FAILED);
            }
        });
    }
}
