/*
 * Claims a reward by sending a patient id, a rule name, an id and an award type through
 * ApiAccount.getRewards. One lazily created request object is filled by setData and sent by
 * request(), which must come after it. The listener passes on the whole response body and signals
 * success with 124 or failure with 125.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.GetRewardsReq;

import retrofit2.Response;

/**
 * 领取奖励
 *
 */
public class GetRewardsManager extends BaseManager {
    public static final int WHAT_GET_REWARDS_SUCCEED=124;
    public static final int WHAT_GET_REWARDS_FAILED=125;
    private GetRewardsReq req;
    public GetRewardsManager(RequestBack back) {
        super(back);
    }

    /**
     * All four fields are set on every call, so a reused req carries nothing over from an earlier
     * call; the id is taken as a String here.
     */
    public void setData(String patientId,String ruleName,String id,String awardType){

        if (req==null){
            req=new GetRewardsReq();
        }

        req.setPatientId(patientId);
        req.setRuleName(ruleName);
        req.setAwardType(awardType);
        req.setId(id);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).getRewards(req).enqueue(new DataManagerListener<ResultObject<BaseResult>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                ResultObject<BaseResult> resultObject = null;
                resultObject = response.body();
                // Returns the full ResultObject without unwrapping any field of it.
                return  resultObject;
            }
            @Override
            public int onDealSucceed(int what) {
                // Both overrides discard the what they receive and pass this class's own constant
                // to the superclass.
                return super.onDealSucceed(WHAT_GET_REWARDS_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_GET_REWARDS_FAILED);
            }
        });
    }
}
