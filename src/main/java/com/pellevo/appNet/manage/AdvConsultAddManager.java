/*
 * Adds a consult through the advconsultadd call and returns the AdvConsult payload.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.AdvConsultReq;
import com.pellevo.netbook.AdvConsult;

import retrofit2.Response;

public class AdvConsultAddManager extends BaseManager {
    public AdvConsultAddManager(RequestBack back) {
        super(back);

    }

    /**
     * Takes the request as an argument instead of holding it in a field, so nothing carries over
     * between calls and no setData step is needed.
     */
    public void request(AdvConsultReq advConsultReq){
        NetSource.getRetrofit().create(ApiAccount.class).advconsultadd(advConsultReq).enqueue(new DataManagerListener<ResultObject<AdvConsult>>(advConsultReq) {
            @Override
            public Object getObject(Response<ResultObject<AdvConsult>> response) {
                return response.body().getObj();
            }
        });
    }
}
