/*
 * Fetches the hospitals for a city and region. setData fills a reused HospitalListReq, and request
 * posts it asynchronously and returns the list inside the response wrapper.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.source.hosptial.HospitalListReq;

import retrofit2.Response;

/**
 * 医院列表Manager
 *
 */
public class HospitalListManager extends BaseManager {

    /**
     * Null until setData runs; both area ids are overwritten on every setData call.
     */
    HospitalListReq hospitalListReq;

    public HospitalListManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(String cityAreaId,String regionAreaId){

        if (hospitalListReq == null) {
            hospitalListReq = new HospitalListReq();
        }
        hospitalListReq.cityAreaId = cityAreaId;
        hospitalListReq.regionAreaId = regionAreaId;
    }


    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).hospitallist(hospitalListReq)
                .enqueue(new DataManagerListener<ResultObject<HospitalListResult>>(hospitalListReq) {
                    @Override
                    public Object getObject(Response<ResultObject<HospitalListResult>> response) {
                        // Returns the wrapper's list, not its single object.
                        return response.body().getList();
                    }
                });
    }
}
