/*
 * Fetches a hospital's introduction by yyid. setData stores the id in a lazily created
 * ShanghaiHospitalMainReq, and request() sends it asynchronously through shanghaihosdesc. The
 * reply's info object becomes the result, and outcomes are reported under codes 105 and 106.
 * ShanghaiDoctorMainManager and ShanghaiOrderCancelManager use those same values, so a receiver
 * listening to more than one of them cannot tell them apart by code alone.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.hosptial.ShanghaiHospitalMainReq;
import com.pellevo.appNet.source.hosptial.ShanghaiHospitalMainRes;

import retrofit2.Response;

/**
 * 医院简介
 */

public class ShanghaiHosDescManager  extends BaseManager{

    /**
     * Shared by setData and request(); null until setData runs, after which only yyid is
     * rewritten.
     */
    ShanghaiHospitalMainReq hosDescReq;

    public final static int WHAT_CONTEXT_SUCCESS = 105;
    public final static int WHAT_CONTEXT_FAILED = 106;

    public ShanghaiHosDescManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void  setData(String yyid){
        if (hosDescReq==null){
            hosDescReq = new ShanghaiHospitalMainReq();
        }
        hosDescReq.yyid=yyid;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).shanghaihosdesc(hosDescReq).enqueue(
                new DataManagerListener<ResultObject<ShanghaiHospitalMainRes>>(hosDescReq) {
                    @Override
                    public Object getObject(Response<ResultObject<ShanghaiHospitalMainRes>> response) {
                        // Only the info part of the ResultObject is passed on; body() is assumed
                        // non-null.
                        return response.body().getInfo();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_CONTEXT_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_CONTEXT_SUCCESS);
                    }
                });
    }
}
