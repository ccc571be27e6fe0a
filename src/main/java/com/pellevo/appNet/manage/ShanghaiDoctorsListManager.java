/*
 * Loads the doctors of one department. setDate puts the ksid into a reused ShanghaiDoctorsListReq,
 * and request() sends it asynchronously through shanghaidoctorslist, handing the reply's list on
 * as the result.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.doc.ShanghaiDoctorRes;
import com.pellevo.appNet.source.doc.ShanghaiDoctorsListReq;

import retrofit2.Response;

/**
 * 科室下的医生列表
 */
public class ShanghaiDoctorsListManager extends BaseManager {

    public ShanghaiDoctorsListManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Lazily created by setDate; calling request() before setDate sends null.
     */
    ShanghaiDoctorsListReq listReq;

    public void setDate(String ksid){
        if (listReq==null){
            listReq = new   ShanghaiDoctorsListReq();
        }
        listReq.ksid=ksid;
    }


    @Override
    public void request() {
        // Neither onDealSucceed nor onDealFailed is overridden, so the what codes are whatever
        // DataManagerListener passes by default.
        NetSource.getRetrofit().create(ApiAccount.class).shanghaidoctorslist(listReq).enqueue(new  DataManagerListener<ResultObject<ShanghaiDoctorRes>>(listReq){
            @Override
            public Object getObject(Response<ResultObject<ShanghaiDoctorRes>> response) {
                ResultObject<ShanghaiDoctorRes> resultObject=response.body();
                return resultObject.getList();
            }
        });
    }
}
