/*
 * Submits a rating for an order. setData copies three scores, text, a clinic reason and a clinic
 * time, together with the user and order ids, into a reused AccessBean. request posts it to the
 * accessdoct endpoint and returns the wrapper's single object.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.out.AccessBean;

import retrofit2.Response;

/**
 * 评价医生Manager
 *
 */
public class InfoModifyDataManager extends BaseManager {

    /**
     * Created on the first setData call and reused; request needs it to exist.
     */
    AccessBean accessBean;

    public InfoModifyDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Every field is overwritten on each call, so a reused bean carries no values over from an
     * earlier rating.
     */
    public void setData(int userId,int orderId,int rateEffect,int rateManner,String rateContent,int rateMedical,String clinicReason,String clinicTime){

        if (accessBean == null) {
            accessBean = new AccessBean();
        }

        accessBean.setRateEffect(rateEffect);
        accessBean.setRateManner(rateManner);
        accessBean.setRateContent(rateContent);
        accessBean.setRateMedical(rateMedical);
        accessBean.setOrderId(orderId);
        accessBean.setUserId(userId);
        accessBean.setClinicReason(clinicReason);
        accessBean.setClinicTime(clinicTime);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).accessdoct(accessBean)
                .enqueue(new DataManagerListener<ResultObject<BaseResult>>(accessBean) {
                    @Override
                    public Object getObject(Response<ResultObject<BaseResult>> response) {
                        // Only the single BaseResult object is returned, and it is reported with
                        // the base listener's default codes.
                        return response.body().getObj();
                    }
                });
    }
}
