/*
 * Fetches member gift coupons for a patient and a rule name through ApiAccount.memberGifts.
 * setData prepares the reused request and request() queues the call. The listener returns the list
 * part of the ResultObject, typed with UserRuleCouponVo, and reports with 121 on success or 122 on
 * failure.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.MemberGiftsReq;
import com.pellevo.appNet.parameters.out.UserRuleCouponVo;

import retrofit2.Response;

/**
 * 会员有礼
 *
 */
public class MemberGiftsManager extends BaseManager {
    public static final int WHAT_MEMBER_GIFTS_SUCCEED=121;
    public static final int WHAT_MEMBER_GIFTS_FAILED=122;
    private MemberGiftsReq req;

    public MemberGiftsManager(RequestBack back) {
        super(back);
    }
    /**
     * Overwrites both fields each time; the request object is only created here, so request()
     * needs this call to have run first.
     */
    public void setData(String patientId,String ruleName){

        if (req==null){
            req=new MemberGiftsReq();
        }
        req.setPatientId(patientId);
        req.setRuleName(ruleName);


    }
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).memberGifts(req).enqueue(new DataManagerListener<ResultObject<UserRuleCouponVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<UserRuleCouponVo>> response) {
                ResultObject<UserRuleCouponVo> resultObject = null;
                resultObject = response.body();
                // Only getList() is passed on, so the consumer receives the list part instead of
                // the whole wrapper.
                return  resultObject.getList();
            }
            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_MEMBER_GIFTS_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_MEMBER_GIFTS_FAILED);
            }
        });
    }
}
