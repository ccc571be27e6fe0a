/*
 * Runs a medical search from a search mode and a search text. setData creates and fills the public
 * request object, and request sends it. The raw response body is passed on as the result, with
 * success and failure reported under this class's two codes.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.source.medical.data.MedicalSearch;
import com.pellevo.appNet.source.medical.req.MedicalSearchReq;

import retrofit2.Response;

public class MedicalSearchDataManager extends BaseManager {


    /**
     * Codes handed to the callback in place of the listener's defaults.
     */
    public static final int WHAT_COLLECT_ADD_SUCCESS = 0x21;
    public static final int WHAT_COLLECT__ADD_FAILED = 0x22;

    public void setData(String searchWay, String searchText) {
        if (req == null) {
            req = new MedicalSearchReq();
        }
        req.searchWay = searchWay;
        req.searchText = searchText;
    }

    public MedicalSearchDataManager(RequestBack back) {
        super(back);
    }

    /**
     * Public so callers can read or adjust it; null until setData runs.
     */
    public MedicalSearchReq req;

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).medicalsearch(req).enqueue(new DataManagerListener<MedicalSearch>(req) {
            @Override
            public MedicalSearch getObject(Response<MedicalSearch> response) {
                 // There is no ResultObject wrapper here; the body itself is the result.
                 return response.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_COLLECT_ADD_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_COLLECT__ADD_FAILED);
            }
        });
    }
}
