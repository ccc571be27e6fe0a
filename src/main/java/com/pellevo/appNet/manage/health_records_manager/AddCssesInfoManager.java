/*
 * Uploads a record made of a disease, a treatment time, creator fields, an advDocPatId and up to
 * three image strings, then passes the unwrapped server result to the listener. One of three
 * setData overloads fills a single reusable AddCssesInfoReq. request() then sends it through the
 * ApiAccount proxy and queues the call asynchronously. request() must follow a setData call,
 * because the field is null until then.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.AddCssesInfoReq;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddCssesInfoManager extends BaseManager {
    /**
     * Shared by all three overloads and kept between calls, so a value stays until an overload
     * that sets it runs again.
     */
    private AddCssesInfoReq addCssesInfoReq;

    /**
     * Fills every field the overloads know, including all three image strings.
     */
    public void setData(String disease, int creater, String createName,
                        Date treatmentTime, Integer advDocPatId, String img1,
                        String img2, String img3) {
        if (addCssesInfoReq == null) {
            addCssesInfoReq = new AddCssesInfoReq();
        }
        addCssesInfoReq.setDisease(disease);
        addCssesInfoReq.setTreatmentTime(treatmentTime);
        addCssesInfoReq.setCreater(creater);
        addCssesInfoReq.setCreateName(createName);
        addCssesInfoReq.setAdvDocPatId(advDocPatId);
        addCssesInfoReq.setImg1(img1);
        addCssesInfoReq.setImg2(img2);
        addCssesInfoReq.setImg3(img3);

    }

    /**
     * Leaves img3 untouched, so an img3 written earlier by the eight-argument form is still sent.
     */
    public void setData(String disease, int creater, String createName,
                        Date treatmentTime, Integer advDocPatId, String img1,
                        String img2) {
        if (addCssesInfoReq == null) {
            addCssesInfoReq = new AddCssesInfoReq();
        }
        addCssesInfoReq.setDisease(disease);
        addCssesInfoReq.setTreatmentTime(treatmentTime);
        addCssesInfoReq.setCreater(creater);
        addCssesInfoReq.setAdvDocPatId(advDocPatId);
        addCssesInfoReq.setCreateName(createName);
        addCssesInfoReq.setImg1(img1);
        addCssesInfoReq.setImg2(img2);
    }

    /**
     * Sets only img1; img2 and img3 keep whatever earlier calls left, or the defaults of a fresh
     * request.
     */
    public void setData(String disease, int creater, String createName,
                        Date treatmentTime, Integer advDocPatId, String img1) {
        if (addCssesInfoReq == null) {
            addCssesInfoReq = new AddCssesInfoReq();
        }
        addCssesInfoReq.setDisease(disease);
        addCssesInfoReq.setTreatmentTime(treatmentTime);
        addCssesInfoReq.setCreateName(createName);
        addCssesInfoReq.setCreater(creater);
        addCssesInfoReq.setAdvDocPatId(advDocPatId);
        addCssesInfoReq.setImg1(img1);
    }

    public AddCssesInfoManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount addCssesInfo = retrofit.create(ApiAccount.class);
        Call<ResultObject<BaseResult>> resultObjectCall = addCssesInfo.addCssesInfo(addCssesInfoReq);
        resultObjectCall.enqueue(new DataManagerListener<ResultObject<BaseResult>>(addCssesInfoReq) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                ResultObject<BaseResult> data = response.body();
                // The reply wraps a BaseResult inside ResultObject, and getObj unwraps it so the
                // listener receives only the inner result.
                BaseResult baseResult = data.getObj();
                return baseResult;
            }
        });
    }
}
