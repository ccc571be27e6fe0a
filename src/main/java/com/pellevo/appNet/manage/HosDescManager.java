/*
 * Fetches one hospital's description. setData stores the hospital and user ids on a reused
 * HosdescBean, and request posts it asynchronously. The single object is taken from the response
 * wrapper and reported under success code 105 or failure code 106.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.out.HosdescBean;

import retrofit2.Response;

/**
 * 医院简介Manager
 *
 */
public class HosDescManager extends BaseManager {

    public HosDescManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Created on the first setData call and reused; each later call overwrites both ids. request
     * needs it to exist.
     */
    HosdescBean hosDescBean;
    public static final int WHAT_CONTEXT_SUCCESS = 105;
    public static final int WHAT_CONTEXT_FAILED = 106;

    public void setData(int bookHosId,int userId){

        if (hosDescBean == null) {
            hosDescBean = new HosdescBean();
        }
        hosDescBean.setBookHosId(bookHosId);
        hosDescBean.setUserId(userId);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).hosdesc(hosDescBean)
                .enqueue(new DataManagerListener<ResultObject<HospitalListResult>>(hosDescBean) {
                    @Override
                    public Object getObject(Response<ResultObject<HospitalListResult>> response) {
                        // Uses getObj, the wrapper's single-object field, not its list.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        // Replaces whatever code arrives with 106 before delegating; onDealSucceed
                        // below does the same with 105.
                        return super.onDealFailed(WHAT_CONTEXT_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_CONTEXT_SUCCESS);
                    }
                });
    }
}
