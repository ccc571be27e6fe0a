/*
 * Performs a member sign-in for a patient through ApiAccount.appSignIn. setData must run before
 * request() because it is what creates the request object. The listener returns the
 * SignDetailResultVo body unchanged and reports with 139 or 140.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.SignInReq;
import com.pellevo.appNet.parameters.out.SignDetailResultVo;

import retrofit2.Response;

/**
 * 会员签到
 *
 */
public class SignInManager extends BaseManager {
    public static final int WHAT_SIGN_IN_SUCCEED=139;
    public static final int WHAT_SIGN_IN_FAILED=140;
    private SignInReq req;
    public SignInManager(RequestBack back) {
        super(back);
    }
    public void setData(String patientId){

        if (req==null){
            req=new SignInReq();
        }
        req.setPatientId(patientId);
    }
    public void request() {
        // The body is typed directly as SignDetailResultVo, with no ResultObject wrapper around
        // it.
        NetSource.getRetrofit().create(ApiAccount.class).appSignIn(req).enqueue(new DataManagerListener<SignDetailResultVo>(req) {
            @Override
            public Object getObject(Response<SignDetailResultVo> response) {
                SignDetailResultVo item = null;
                    item = response.body();
                  return  item;
            }
            @Override
            public int onDealSucceed(int what) {
                // Any incoming what is replaced by WHAT_SIGN_IN_SUCCEED before it reaches the
                // superclass.
                return super.onDealSucceed(WHAT_SIGN_IN_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_SIGN_IN_FAILED);
            }
        });
    }
}
