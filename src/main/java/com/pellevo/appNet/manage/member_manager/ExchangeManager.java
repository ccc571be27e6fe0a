/*
 * Sends a points exchange request carrying a patient id, a mobile number and tmpId through
 * ApiAccount.exchange. setData fills one reused request object and request() queues it, so setData
 * has to come first. The listener passes on the whole response body and reports with code 111 on
 * success or 112 on failure.
 */
package com.pellevo.appNet.manage.member_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.ExchangeReq;

import retrofit2.Response;

/**
 * 积分兑换
 *
 */
public class ExchangeManager extends BaseManager {
    public static final int WHAT_EXCHANGE_SUCCEED=111;
    public static final int WHAT_EXCHANGE_FAILED=112;
    private ExchangeReq req;
    public ExchangeManager(RequestBack back) {
        super(back);
    }

    /**
     * Each call overwrites all three fields of the same req, so no value from an earlier call is
     * carried over.
     */
    public void setData(String patientId,String mobile,int tmpId){

        if (req==null){
            req=new ExchangeReq();
        }

        req.setPatientId(patientId);
        req.setMobile(mobile);
        req.setTmpId(tmpId);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).exchange(req).enqueue(new DataManagerListener<ResultObject<BaseResult>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                ResultObject<BaseResult> resultObject = null;
                resultObject = response.body();
                // The whole ResultObject is returned here; no inner field is extracted.
                return  resultObject;
            }
            @Override
            public int onDealSucceed(int what) {
                // The what passed in is replaced by this class's success constant.
                return super.onDealSucceed(WHAT_EXCHANGE_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_EXCHANGE_FAILED);
            }
        });
    }
}
