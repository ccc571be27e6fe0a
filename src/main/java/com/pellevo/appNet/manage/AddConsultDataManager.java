/*
 * Submits an AddConsultBean through the addconsultdata call and returns the server's
 * UserConsultForm payload. The caller supplies the whole bean through setData, and request()
 * enqueues the call asynchronously.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.appNet.parameters.out.AddConsultBean;

import retrofit2.Response;

public class AddConsultDataManager extends BaseManager {
    AddConsultBean addConsultBean;
    public AddConsultDataManager(RequestBack back) {
        super(back);
    }
    public void setData(AddConsultBean addConsultBean){
        // Stores the caller's bean by reference, so changes the caller makes to it before
        // request() runs are sent as well.
        this.addConsultBean=addConsultBean;
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).addconsultdata(addConsultBean).enqueue(new DataManagerListener<ResultObject<UserConsultForm>>(addConsultBean) {
            @Override
            public Object getObject(Response<ResultObject<UserConsultForm>> response) {
                return response.body().getObj();
            }
        });
    }
}
