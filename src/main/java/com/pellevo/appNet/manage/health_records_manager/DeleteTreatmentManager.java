/*
 * Deletes one treatment record for a given creator and reports the unwrapped BaseResult. setData
 * must run first to build the request. request() then queues the delete call, and the listener
 * reports code 4 on success and 5 on failure.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.DeleteTreatmentReq;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DeleteTreatmentManager extends BaseManager {
    public static final int WHAT_DELETE_TREATMENT_SOUCCE = 4;
    public static final int WHAT_DELETE_TREATMENT_FAILED = 5;
    private DeleteTreatmentReq deleteTreatmentReq;

    public DeleteTreatmentManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * createrId arrives as text and is parsed to an int; for example, "42" becomes 42. A null,
     * empty or non-numeric value makes Integer.parseInt throw NumberFormatException, and by then
     * treatmentId has already been written.
     */
    public void setData(int treatmentId, String createrId) {
        if (deleteTreatmentReq == null) {
            deleteTreatmentReq = new DeleteTreatmentReq();

        }
        deleteTreatmentReq.treatmentId=treatmentId;
        deleteTreatmentReq.creater=Integer.parseInt(createrId);
    }

    @Override
    public void request() {
        Retrofit retrofit=NetSource.getRetrofit();
        ApiAccount delCssesInfo=retrofit.create(ApiAccount.class);
        Call<ResultObject<BaseResult>> baseResultCall=delCssesInfo.delCssesInfo(deleteTreatmentReq);
        baseResultCall.enqueue(new DataManagerListener<ResultObject<BaseResult>>(deleteTreatmentReq) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                ResultObject<BaseResult> data=response.body();
                // getObj unwraps the BaseResult from the ResultObject so the listener receives
                // only the inner result.
                BaseResult baseResult=data.getObj();
                return baseResult;
            }

            @Override
            public int onDealSucceed(int i) {
                // The base handler receives 4, not i, and its result is returned.
                return super.onDealSucceed(DeleteTreatmentManager.WHAT_DELETE_TREATMENT_SOUCCE);
            }

            @Override
            public int onDealFailed(int i) {
                // Likewise replaces i with 5 for the failure path.
                return super.onDealFailed(DeleteTreatmentManager.WHAT_DELETE_TREATMENT_FAILED);
            }
        });
    }
}
