/*
 * Deletes one consult record for a user through the advconslutdelte call. setData puts the user
 * and consult ids into a reusable request, and request() enqueues the call, reporting success and
 * failure to the base class under codes 56 and 57 instead of the incoming ones.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.AdvConsultDeleteReq;

import retrofit2.Response;

public class AdvConslutDelteManager extends BaseManager {
    public static final int WHAT_ADVCONSLUTDELTE_SUCCESS = 56;
    public static final int WHAT_ADVCONSLUTDELTE_FAILED = 57;

    /**
     * Created on the first setData; request() needs it set beforehand.
     */
    AdvConsultDeleteReq advConsultDeleteReq;
    public AdvConslutDelteManager(RequestBack back){
        super(back);

    }

    public void setData(int userId,int consultId){
        if (advConsultDeleteReq==null){
            advConsultDeleteReq=new AdvConsultDeleteReq();
        }
        advConsultDeleteReq.setConsultId(consultId);
        advConsultDeleteReq.setUserId(userId);
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).advconslutdelte(advConsultDeleteReq).enqueue(new DataManagerListener<ResultObject<BaseResult>>(advConsultDeleteReq) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // Whatever code arrives is replaced, so callers see 56 for every successful delete
                // and 57 for every failed one.
                return super.onDealSucceed(WHAT_ADVCONSLUTDELTE_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_ADVCONSLUTDELTE_FAILED);
            }
        });

    }
}
