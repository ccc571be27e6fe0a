/*
 * Sends a patient id and a sub-patient id to the deluser endpoint and reports the result to the
 * RequestBack. setData stores both ids on a reused DelUserBean through its setters. request
 * enqueues the call, unwraps the LogingUserBean payload and tags the outcome with codes 41 and 42.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.DelUserBean;

import retrofit2.Response;

public class DelUserManager extends BaseManager {

    public static final int WHAT_DELET_USER_SOUCCE = 41;
    public static final int WHAT_DELET_USER_FAILED = 42;


    public DelUserManager(RequestBack back) {
        super(back);
    }

    /**
     * Null until the first setData call; later calls overwrite both ids on the same bean.
     */
    DelUserBean delUserBean;
    public void setData(String patientId,String subPatientId){
        if(delUserBean == null){
            delUserBean = new DelUserBean();
        }
        delUserBean.setPatientId(patientId);
        delUserBean.setSubPatientId(subPatientId);

    }

    /**
     * The success and failure overrides pass this class's codes to the base listener whatever code
     * they were handed.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).deluser(delUserBean).enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(delUserBean) {
            @Override
            public Object getObject(Response<ResultObject<LogingUserBean>> response) {
                ResultObject<LogingUserBean> obj = response.body();

                return obj.getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DELET_USER_SOUCCE);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DELET_USER_FAILED);
            }

        });
    }
}
