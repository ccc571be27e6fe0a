/*
 * Removes a video from a user's collection in the same way as the add manager. setData fills a
 * reused cancel request with the user and video ids, and request queues it. The listener unwraps
 * the inner BaseResult and reports 132 on success or 133 on failure instead of the incoming code.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.VideoCollectRecordCancelReq;

import retrofit2.Response;

/**
 * 取消收藏专家视频
 */
public class CancelCollectionVideoManager extends BaseManager {
    public static final int WHAT_CANCEL_COLLECTION_VIDEO__SUCCESS = 132;
    public static final int WHAT_CANCEL_COLLECTION_VIDEO__FAILED = 133;
    /**
     * Null until setData first runs; afterwards it is reused, with each setData overwriting both
     * ids.
     */
    VideoCollectRecordCancelReq collectRecordCancelReq;

    public CancelCollectionVideoManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置数据
     */
    public void setData(int userId, int videoId) {
        if (collectRecordCancelReq == null) {
            collectRecordCancelReq = new VideoCollectRecordCancelReq();
        }
        collectRecordCancelReq.videoId = videoId;
        collectRecordCancelReq.userId = userId;
    }

    /**
     * 请求获取url，返回数据
     */
    public void request() {
        // Call setData beforehand so the request object exists; enqueue is asynchronous, so
        // results arrive only through the listener.
        NetSource.getRetrofit().create(ApiAccount.class).cancelCollectionVideo(collectRecordCancelReq).enqueue(new DataManagerListener<ResultObject<BaseResult>>(collectRecordCancelReq
        ) {

            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                ResultObject<BaseResult> data = response.body();
                return data.getObj();
            }

            @Override
            public int onDealSucceed(int method) {
                // Any method code passed in is replaced, so receivers always see 132 for this
                // call.
                return super.onDealSucceed(WHAT_CANCEL_COLLECTION_VIDEO__SUCCESS);
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_CANCEL_COLLECTION_VIDEO__FAILED);
            }
        });
    }
}
