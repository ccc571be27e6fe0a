/*
 * Requests general medical information. setData sets no fields; it only creates the request
 * object. request then sends that object and returns the response body as the result without
 * unwrapping it.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.source.medical.data.Medicalinfo;
import com.pellevo.appNet.source.medical.req.MedicalinfoReq;

import retrofit2.Response;

public class MedlicalInfoManager extends BaseManager {

    public MedlicalInfoManager(RequestBack back) {
        super(back);
    }

    /**
     * Must run before request, since request passes medicalInfoReq as it stands and the field
     * starts as null.
     */
    public void setData() {
        if (medicalInfoReq == null) {
            medicalInfoReq = new MedicalinfoReq();
        }
    }

    MedicalinfoReq medicalInfoReq;

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).medicalinfo(medicalInfoReq).enqueue(new DataManagerListener<Medicalinfo>(medicalInfoReq) {
            @Override
            public Medicalinfo getObject(Response<Medicalinfo> response) {
                // The body itself is the result; there is no ResultObject to unwrap.
                return response.body();
            }
        });


    }
}
