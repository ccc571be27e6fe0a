/*
 * Fetches a hospital list filtered by gbCityCode, isHot and service. setData fills one reused
 * SearchHospitalBean, and request sends it to searchhospitallistdata asynchronously. The callback
 * returns the list from the response body and reports with fixed codes, 29 for success and 30 for
 * failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.out.SearchHospitalBean;

import retrofit2.Response;

/**
 * 医院列表-搜索 api
 */
public class SearchHospitalListDataManager extends BaseManager {

    /**
     * request passes these codes to the inherited listener instead of the ones it receives, so a
     * shared RequestBack can tell this call's results apart from others.
     */
    public static final int WHAT_POST_FAILED = 30;

    public static final int WHAT_POST_SUCCESSS = 29;

    SearchHospitalBean hospitalSearchBean;

    public SearchHospitalListDataManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置数据
     */
    public void setData(String gbCityCode, String isHot, String service) {
        // The bean is built once. Each later setData overwrites all three filters, and a null
        // argument leaves that filter null.
        if (hospitalSearchBean == null)
            hospitalSearchBean = new SearchHospitalBean();
        hospitalSearchBean.gbCityCode = gbCityCode;
        hospitalSearchBean.isHot = isHot;
        hospitalSearchBean.service = service;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).searchhospitallistdata(hospitalSearchBean).enqueue(new DataManagerListener<ResultObject<HospitalListResult>>(hospitalSearchBean) {
            @Override
            public Object getObject(Response<ResultObject<HospitalListResult>> response) {

                return response.body().getList();
            }

            @Override
            public int onDealSucceed(int i) {
                return super.onDealSucceed(WHAT_POST_SUCCESSS);
            }

            @Override
            public int onDealFailed(int i) {
                return super.onDealFailed(WHAT_POST_FAILED);
            }
        });
    }
}
