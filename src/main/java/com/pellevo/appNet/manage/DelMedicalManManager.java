/*
 * Asks the server to delete an entry identified by a patient id and a booking-patient id, then
 * reports success or failure to the RequestBack under this class's codes. setData fills the lazily
 * created, reused request, and request enqueues the Retrofit call whose ResultObject payload is
 * unwrapped by getObject.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.DelMedicalManReq;

import retrofit2.Response;

public class DelMedicalManManager extends BaseManager {

    public static final int WHAT_DELMEDICALMA_SUCCEED = 69;
    public static final int WHAT_DELMEDICALMA_FAILED = 70;

    /**
     * Public, so callers can also read or change the request after setData; it stays null until
     * setData runs, and request needs it set.
     */
    public DelMedicalManReq req;

    public void  setData(String patId,String bookPatId){
        if(req==null){
            req = new DelMedicalManReq();
        }
        req.patId=patId;
        req.bookPatId=bookPatId;

    }

    public DelMedicalManManager(RequestBack back) {
        super(back);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).delmedicalmaininfo(req).enqueue(new DataManagerListener<ResultObject<BaseResult>>(req) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                ResultObject<BaseResult> obj = response.body();
                return obj.getObj();
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DELMEDICALMA_FAILED);
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DELMEDICALMA_SUCCEED);
            }

        });
    }
}
