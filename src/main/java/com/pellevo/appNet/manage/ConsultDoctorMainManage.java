/*
 * Fetches a doctor's home page information. Either setData overload creates the shared request on
 * first use and sets docId, and the two-argument form also sets userId. request then queues the
 * request asynchronously, and getObject returns the response body unchanged.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.ConsultDoctorMainReq;
import com.pellevo.appNet.source.doc.ConsultDoctorMainRes;

/**
 * 医生主页信息
 *
 */
public class ConsultDoctorMainManage extends BaseManager {

    ConsultDoctorMainReq doctorMainReq;

    public void setData(int userId, int docId){
        if(doctorMainReq==null){
            doctorMainReq=new ConsultDoctorMainReq();
        }
        doctorMainReq.userId = userId;
        doctorMainReq.docId = docId;
    }

    /**
     * Leaves userId as an earlier two-argument call set it, because the request object is reused.
     */
    public void setData(int docId){
        if(doctorMainReq==null){
            doctorMainReq=new ConsultDoctorMainReq();
        }
        doctorMainReq.docId = docId;
    }

    public ConsultDoctorMainManage(RequestBack mHandler) {
        super(mHandler);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).consultdoctorMain(doctorMainReq).enqueue(new DataManagerListener<ConsultDoctorMainRes>(doctorMainReq) {
                public Object getObject(retrofit2.Response<ConsultDoctorMainRes> response) {
                ConsultDoctorMainRes t = response.body();
                return t;
            }

        });

    }

}
