/*
 * Sends an order rating to the server through the accessdoct call of ApiAccount. Callers fill the
 * single reusable AccessBean with one of the two setData overloads and then call request(), which
 * enqueues the call asynchronously and hands the response payload on through the listener
 * inherited from BaseManager. The bean is kept between calls, so values set earlier stay in place
 * unless they are overwritten.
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

public class AccessDataManager extends BaseManager {
    /**
     * Created lazily by setData; request() sends whatever it holds, so setData must run first.
     */
    AccessBean accessBean;
    public AccessDataManager(RequestBack back) {
        super(back);
    }


    /**
     * Fills the eight common rating fields; rateType and rateScore keep the values from an earlier
     * call, or stay unset on a fresh bean.
     */
    public void setData(int userId,int orderId,int rateEffect
    ,int rateManner,String rateContent,int rateMedical,String clinicReason,String clinicTime){
        if (accessBean==null){
            accessBean=new AccessBean();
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

    public void setData(int userId,int orderId,int rateEffect
            ,int rateManner,String rateContent,int rateMedical,String clinicReason,String clinicTime, String rateType,float rateScore){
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
        accessBean.setRateType(rateType);
        // The cast drops the fraction, so a score of 4.7 is sent as 4.
        accessBean.setRateScore((int) rateScore);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).accessdoct(accessBean).enqueue(new DataManagerListener<ResultObject<BaseResult>>(accessBean) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                return response.body().getObj();
            }
        });
    }
}
