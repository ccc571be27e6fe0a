/*
 * Fetches the detail of one archive record by numeric id and delivers the AdvDocPatient it
 * contains. setData stores the id in a reusable request, and request() must follow it. The
 * listener then reports success or failure under this class's own codes, 119 and 120.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.ArchivesDetailReq;
import com.pellevo.appNet.parameters.out.AdvDocPatient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ArchivesDetailManger extends BaseManager {
    /**
     * Used in place of whatever code the success hook receives; 120 plays the same part on
     * failure.
     */
    public static final int WHAT_ARCHIVESDETAIL_SUCCEED = 119;
    public static final int WHAT_ARCHIVESDETAIL_FAILED = 120;
    ArchivesDetailReq archivesDetailReq;


    public ArchivesDetailManger(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Writes the public id field directly, so a second call replaces the id in the same request
     * object.
     */
    public void setData(int id) {
        if (archivesDetailReq == null) {
            archivesDetailReq = new ArchivesDetailReq();
        }
        archivesDetailReq.id = id;
    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount archivesDetail = retrofit.create(ApiAccount.class);
        Call<ResultObject<AdvDocPatient>> resultObjectCall = archivesDetail.archivesDetail(archivesDetailReq);
        resultObjectCall.enqueue(new DataManagerListener<ResultObject<AdvDocPatient>>(archivesDetailReq){
            @Override
            public Object getObject(Response<ResultObject<AdvDocPatient>> response) {
                ResultObject<AdvDocPatient> data = response.body();
                AdvDocPatient advDocPatient = data.getObj();
                return advDocPatient;
            }

            @Override
            public int onDealSucceed(int i) {
                // The parameter i is ignored: the fixed constant goes to the base handler, and its
                // return value is passed back unchanged.
                return super.onDealSucceed(ArchivesDetailManger.WHAT_ARCHIVESDETAIL_SUCCEED);
            }

            @Override
            public int onDealFailed(int i) {
                return super.onDealFailed(ArchivesDetailManger.WHAT_ARCHIVESDETAIL_FAILED);
            }
        });
    }
}
