/*
 * Loads member information for one patient through ApiAccount.memberInfo and reports with codes
 * 129 and 130. setData stores the patient id in a reused request. request() then queues it, and
 * the listener passes the body on as a LoginUserVo.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.MemberInfoReq;
import com.pellevo.appNet.parameters.out.LoginUserVo;

import retrofit2.Response;

/**
 * 会员信息
 *
 */
public class MemberInfoManager extends BaseManager {
    public static final int WHAT_MEMBER_INFO_SUCCEED=129;
    public static final int WHAT_MEMBER_INFO_FAILED=130;
    private MemberInfoReq req;

    public MemberInfoManager(RequestBack back) {
        super(back);
    }
    /**
     * Creates the request on first use; later calls only replace the patient id.
     */
    public void setData(String patientId){

        if (req==null){
            req=new MemberInfoReq();
        }
        req.setPatientId(patientId);
    }
    public void request() {
        // The response is typed as LoginUserVo directly, not wrapped in ResultObject, so getObject
        // has nothing to unwrap.
        NetSource.getRetrofit().create(ApiAccount.class).memberInfo(req).enqueue(new DataManagerListener<LoginUserVo>(req) {
            @Override
            public Object getObject(Response<LoginUserVo> response) {
                LoginUserVo resultObject = null;
                resultObject = response.body();
                return  resultObject;
            }
            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_MEMBER_INFO_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_MEMBER_INFO_FAILED);
            }
        });
    }
}
