/*
 * Builds a request to change a treatment record and sends it through the Retrofit ApiAccount
 * service. A caller fills one reusable request object with one of the setData overloads, which
 * differ only in how many image fields they write. The caller then calls request(), which queues
 * the call asynchronously. The response listener passes on the object wrapped inside the result
 * and reports with this class's own codes, 19 for success and 20 for failure.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.UpdateTreatmentReq;

import java.util.Date;

import retrofit2.Response;

/**
 * 修改病例信息
 */
public class UpdateTreatmentManager extends BaseManager {
    public static final int WHAT_UPDATETREATMENT_SUCCEED=19;
    public static final int WHAT_UPDATETREATMENT_FAILED=20;
    /**
     * Created by the first setData call and then reused, so a field keeps its value until a later
     * setData call overwrites it.
     */
    private UpdateTreatmentReq req;
    public UpdateTreatmentManager(RequestBack back) {
        super(back);
    }

    public void setData(int treatmentId,String disease,int creater,String createrName,Date treatmentTime,Integer advDocPatId,String image1,String image2,String image3){
        if (req==null){
            req=new UpdateTreatmentReq();
        }
        req.setTreatmentId(treatmentId);
        req.setDisease(disease);
        req.setTreatmentTime(treatmentTime);
        req.setCreaterName(createrName);
        req.setCreater(creater);
        req.setAdvDocPatId(advDocPatId);
        req.setImg1(image1);
        req.setImg2(image2);
        req.setImg3(image3);

    }
    /**
     * Leaves img3 untouched, so after an earlier three-image call that third image is still in
     * req.
     */
    public void setData(int treatmentId,String disease,int creater,String createrName,Date treatmentTime,Integer advDocPatId,String image1,String image2){
        if (req==null){
            req=new UpdateTreatmentReq();
        }
        req.setTreatmentId(treatmentId);
        req.setCreaterName(createrName);
        req.setTreatmentTime(treatmentTime);
        req.setDisease(disease);
        req.setCreater(creater);
        req.setAdvDocPatId(advDocPatId);
        req.setImg1(image1);
        req.setImg2(image2);

    }
    /**
     * Writes only img1; img2 and img3 keep whatever an earlier setData call put in req, or the new
     * object's defaults.
     */
    public void setData(int treatmentId,String disease,int creater,String createrName,Date treatmentTime,Integer advDocPatId,String image1){
        if (req==null){
            req=new UpdateTreatmentReq();
        }
        req.setTreatmentId(treatmentId);
        req.setCreaterName(createrName);
        req.setTreatmentTime(treatmentTime);
        req.setCreater(creater);
        req.setAdvDocPatId(advDocPatId);
        req.setDisease(disease);
        req.setImg1(image1);

    }
    /**
     * Sends req as it stands, so a setData overload must run first; the call is only queued here
     * and the listener handles the result later.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).updateCssesInfo(req).enqueue(new DataManagerListener<ResultObject<BaseResult>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                ResultObject<BaseResult> resultObject = null;

                    resultObject = response.body();
                    // Returns the object wrapped inside the result rather than the whole
                    // ResultObject.
                    return  resultObject.getObj();

            }
            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored; the superclass receives
                // WHAT_UPDATETREATMENT_SUCCEED in every case.
                return super.onDealSucceed(WHAT_UPDATETREATMENT_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_UPDATETREATMENT_FAILED);
            }
        });
    }
}
