/*
 * Fetches one doctor's detail by doctor id. setData stores the id in a lazily created
 * ShanghaiDoctorsMainReq, and request() sends it asynchronously through the Retrofit doctorMain
 * call. When the reply arrives, getObject repacks its info and schLists parts into a
 * ShanghaiDoctorMainRes. The success and failure hooks then report with this class's own codes 105
 * and 106 instead of the code they were given.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BeanT;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.source.doc.DoctorPaiBan;
import com.pellevo.appNet.source.doc.ShanghaiDoctorMainRes;
import com.pellevo.appNet.source.doc.ShanghaiDoctorRes;
import com.pellevo.appNet.source.doc.ShanghaiDoctorsMainReq;

import retrofit2.Response;

/**
 * 医生详情
 */

public class ShanghaiDoctorMainManager  extends BaseManager {

    public final static int WHAT_CONTEXT_SUCCESS = 105;
    public final static int WHAT_CONTEXT_FAILED = 106;
    public ShanghaiDoctorMainManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * Created on the first setData call and reused afterwards; request() sends whatever it holds,
     * so it is null until setData has run.
     */
    ShanghaiDoctorsMainReq mainReq;

    public void  setData(String ysid){
        if (mainReq==null){
            mainReq=new ShanghaiDoctorsMainReq();
        }
        mainReq.ysid=ysid;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).doctorMain(mainReq).enqueue(
                new DataManagerListener<BeanT<DoctorPaiBan, ShanghaiDoctorRes>>(mainReq){
                    @Override
                    public Object getObject(Response<BeanT<DoctorPaiBan, ShanghaiDoctorRes>> response) {
                        BeanT<DoctorPaiBan, ShanghaiDoctorRes> beanT = response.body();
                        // Any part that is null in the reply is not copied, so that field of the
                        // new result keeps its default; body() is assumed non-null here.
                        ShanghaiDoctorMainRes result  = new ShanghaiDoctorMainRes();
                        if (beanT.getInfo()!=null){
                            result.setInfo(beanT.getInfo());
                        }
                        if (beanT.getSchLists()!=null){
                            result.setSchLists(beanT.getSchLists());
                        }
                        return result;
                    }
                    @Override
                    public int onDealFailed(int what) {
                        // The incoming what is ignored, so the superclass always receives
                        // WHAT_CONTEXT_FAILED.
                        return super.onDealFailed(WHAT_CONTEXT_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_CONTEXT_SUCCESS);
                    }
                });
    }
}
