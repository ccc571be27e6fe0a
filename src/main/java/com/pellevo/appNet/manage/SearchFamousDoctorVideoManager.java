/*
 * Searches videos by a text. setData stores the search text in one reused VideoSearchReq, and
 * request sends it to the videoSearch endpoint asynchronously. The callback returns the obj
 * payload of the response body. It replaces the listener's codes with 123 on success and 124 on
 * failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.data.VideoSearchResultVo;
import com.pellevo.appNet.parameters.in.VideoSearchReq;

import retrofit2.Response;

/**
 * 名医api
 */
public class SearchFamousDoctorVideoManager extends BaseManager {
    public static final int WHAT_SEARCH_FAMOUS_DOCTOR_FAILED = 124;
    public static final int WHAT_SEARCH_FAMOUS_DOCTOR_SUCCESS = 123;
    //searchText
    VideoSearchReq videoSearchReq;
    public SearchFamousDoctorVideoManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * The request object is created on first use; later calls replace only the search text.
     */
    public void setData(String searchText){
        if (videoSearchReq == null) {
            videoSearchReq = new VideoSearchReq();
        }
        videoSearchReq.setSearchText(searchText);
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).videoSearch(videoSearchReq).enqueue(new DataManagerListener<ResultObject<VideoSearchResultVo>>(videoSearchReq) {
            @Override
            public int onDealSucceed(int i) {
                // The incoming i is ignored, so every success of this call is reported as
                // WHAT_SEARCH_FAMOUS_DOCTOR_SUCCESS.
                return super.onDealSucceed(WHAT_SEARCH_FAMOUS_DOCTOR_SUCCESS);
            }

            @Override
            public Object getObject(Response<ResultObject<VideoSearchResultVo>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealFailed(int i) {
                return super.onDealFailed(WHAT_SEARCH_FAMOUS_DOCTOR_FAILED);
            }
        });
    }
}
