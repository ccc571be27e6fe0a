/*
 * Fetches the video index data and takes no caller parameters: each request call builds a fresh
 * empty VideoIndexReq and queues it. The listener passes the VideoIndexResult body through
 * unchanged and reports 97 on success or 98 on failure, whatever code it is handed.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.VideoIndexReq;
import com.pellevo.appNet.parameters.out.VideoIndexResult;

import retrofit2.Response;

public class VideoIndexManager extends BaseManager {


    public static final int WHAT_VIDEO_INDEX_SUCCEED=97;
    public static final int WHAT_VIDEO_INDEX_FAILED=98;

    public VideoIndexManager(RequestBack baseReq) {
        super(baseReq);
    }

    public void  request(){
        // Built anew on every call, so nothing carries over between requests.
        VideoIndexReq req=new VideoIndexReq();
        NetSource.getRetrofit().create(ApiAccount.class).videoIndex(req).enqueue(new DataManagerListener<VideoIndexResult>(req) {
            @Override
            public Object getObject(Response<VideoIndexResult> response) {
                return response.body();
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_VIDEO_INDEX_FAILED);
            }

            @Override
            public int onDealSucceed(int method) {
                return super.onDealSucceed(WHAT_VIDEO_INDEX_SUCCEED);
            }
        });
    }

}
