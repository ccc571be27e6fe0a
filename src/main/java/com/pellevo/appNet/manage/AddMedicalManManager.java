/*
 * Registers a new medical patient record through the addmedicalmain call and returns the created
 * MedicalPat payload. setData writes seven identity fields straight into a reusable
 * AddMedicalManReq, and request() enqueues the call with it.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.appNet.source.medical.req.AddMedicalManReq;

import retrofit2.Response;

public class AddMedicalManManager extends BaseManager {
    /**
     * Created on the first setData; request() sends it as it stands, so setData must be called
     * before request().
     */
    AddMedicalManReq addMedicalManReq;

    public void setData(String patientCardNo,String patientName,String patientMobile
    ,String patientCardType,String patientSex,String maritalStatus,String bookPatId
    ){
        // Reused across calls: each setData overwrites all seven fields, so nothing from a
        // previous patient remains in the request.
        if (addMedicalManReq==null){
            addMedicalManReq=new AddMedicalManReq();
        }
        addMedicalManReq.patientCardNo=patientCardNo;
        addMedicalManReq.patientName=patientName;
        addMedicalManReq.patientMobile=patientMobile;
        addMedicalManReq.patientCardType=patientCardType;
        addMedicalManReq.patientSex=patientSex;
        addMedicalManReq.maritalStatus=maritalStatus;
        addMedicalManReq.bookPatId=bookPatId;
    }

    public AddMedicalManManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).addmedicalmain(addMedicalManReq).enqueue(new DataManagerListener<ResultObject<MedicalPat>>(addMedicalManReq) {
            @Override
            public Object getObject(Response<ResultObject<MedicalPat>> response) {
                return response.body().getObj();
            }
        });
    }
}
