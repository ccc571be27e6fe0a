/*
 * Fetches the list of institutional areas through the agencyarea call. Each request() builds a
 * fresh, empty InstitutionalAreasBean, so there is no setup step and no state between calls.
 * Results are reported to the base class under codes 57 and 58 whatever code arrives.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.InstitutionalAreas;
import com.pellevo.appNet.parameters.out.InstitutionalAreasBean;

import retrofit2.Response;

public class AgencyAreaManager extends BaseManager {
    public static final int AGENCYAREA_SUCCEED = 57;
    public static final int AGENCYAREA_FAILED = 58;
    public AgencyAreaManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {
        InstitutionalAreasBean institutionalAreas = new InstitutionalAreasBean();
        NetSource.getRetrofit().create(ApiAccount.class).agencyarea(institutionalAreas).enqueue(new DataManagerListener<ResultObject<InstitutionalAreas>>(institutionalAreas) {
            @Override
            public Object getObject(Response<ResultObject<InstitutionalAreas>> response) {
                // Reads getList() rather than getObj(), so the payload handed on is the list part
                // of the result.
                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(AGENCYAREA_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(AGENCYAREA_FAILED);
            }
        });
    }
}
