/*
 * Lists the AdvDocPatientTreatment entries recorded under a given advDocPatId and passes them on
 * as a list. setData stores the id on a reusable request, and request() queues the call. The
 * listener's default success and failure handling applies.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObjects;
import com.pellevo.appNet.parameters.in.TreatmentListReq;
import com.pellevo.appNet.parameters.out.AdvDocPatientTreatment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ListUserTreatmentManageer extends BaseManager {
    private TreatmentListReq req;

    public ListUserTreatmentManageer(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * The id is sent as text, so 23 is stored as "23"; calling request() before this method passes
     * a null request.
     */
    public void setData(int advDocPatId) {
        if (req == null) {
            req = new TreatmentListReq();
        }
        req.advDocPatId = String.valueOf(advDocPatId);
    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount treatMentList = retrofit.create(ApiAccount.class);
        Call<ResultObjects<AdvDocPatientTreatment>> resultObjectsCall = treatMentList.treatMentList(req);
        resultObjectsCall.enqueue(new DataManagerListener<ResultObjects<AdvDocPatientTreatment>>(req) {
            @Override
            public Object getObject(Response<ResultObjects<AdvDocPatientTreatment>> response) {
                ResultObjects<AdvDocPatientTreatment> data = response.body();
                // getObj on ResultObjects yields the list that is returned to the listener.
                List<AdvDocPatientTreatment> list = data.getObj();
                return list;
            }
        });
    }
}
