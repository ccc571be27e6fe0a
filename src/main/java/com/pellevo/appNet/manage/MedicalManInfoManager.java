/*
 * Fetches details for one patient by id. setData creates the request on first use and stores
 * patId. request then sends it asynchronously and hands the unwrapped payload from the
 * ResultObject body to the listener.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.appNet.source.medical.req.MedicalManInfoReq;

import retrofit2.Response;

public class MedicalManInfoManager extends BaseManager {

    /**
     * Null until setData runs; request sends whatever this holds, so setData must be called first.
     */
    MedicalManInfoReq medicalManInfoReq;

    public void setData(String patId) {
        if (medicalManInfoReq == null) {
            medicalManInfoReq = new MedicalManInfoReq();
        }
        medicalManInfoReq.patId = patId;
    }

    public MedicalManInfoManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).medicalmaininfo(medicalManInfoReq).enqueue(new DataManagerListener<ResultObject<MedicalPat>>(medicalManInfoReq) {
            @Override
            public MedicalPat getObject(Response<ResultObject<MedicalPat>> response) {
                // The ResultObject wrapper is stripped, so the listener receives the MedicalPat
                // alone.
                return response.body().getObj();
            }
        });

    }
}
