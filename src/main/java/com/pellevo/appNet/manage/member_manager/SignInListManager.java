/*
 * Fetches a patient's sign-in history through ApiAccount.appSignInList. setData puts the patient
 * id on a reused request and request() queues it. The listener returns the list of SingListResult
 * entries taken from the ResultObject, signalling 142 on success and 143 on failure.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.SingListReq;
import com.pellevo.appNet.parameters.out.SingListResult;

import retrofit2.Response;

/**
 * 签到明细查看
 *
 */
public class SignInListManager extends BaseManager {
    public static final int WHAT_SIGN_IN_LIST_SUCCEED=142;
    /**
     * The double underscore is part of this constant's name, and callers must match it exactly.
     */
    public static final int WHAT_SIGN_IN__LIST_FAILED=143;
    private SingListReq req;
    public SignInListManager(RequestBack back) {
        super(back);
    }
    /**
     * Creates the request on first use, so it must run before request().
     */
    public void setData(String patientId){

        if (req==null){
            req=new SingListReq();
        }
        req.setPatientId(patientId);
    }
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).appSignInList(req).enqueue(new DataManagerListener<ResultObject<SingListResult>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SingListResult>> response) {
         ResultObject<SingListResult> item = null;
                item = response.body();
              // Only the list is passed on; every other part of the ResultObject is dropped here.
              return  item.getList();
            }
            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_SIGN_IN_LIST_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_SIGN_IN__LIST_FAILED);
            }
        });
    }
}
