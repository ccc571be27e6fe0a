/*
 * Records that a user reached a point on a video by sending a user id and video id to the server.
 * setData fills a single reused request object, and request posts it. The BaseResult body is
 * passed on as-is with codes 150 and 151.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.VideoPointRecordAddReq;

import retrofit2.Call;
import retrofit2.Response;

public class VideoPointRecordAddManager extends BaseManager {

    public static final int WHAT_VIDEO_POINT_RECORD_ADD__SUCCESS = 150;
    public static final int WHAT_VIDEO_POINT_RECORD_ADD__FAILED = 151;


    /**
     * Created on the first setData call and reused afterwards; request sends it in its current
     * state.
     */
    VideoPointRecordAddReq videoPointRecordAddReq;

    public VideoPointRecordAddManager(RequestBack request) {
        super(request);
    }

    /**
     * userId is a boxed Integer, so it can be null, while videoId is a primitive and always
     * carries a number. Each call overwrites both fields.
     */
    public void setData(Integer userId, int videoId){
        if (videoPointRecordAddReq == null) {
            videoPointRecordAddReq = new VideoPointRecordAddReq();
        }
        videoPointRecordAddReq.userId = userId;
        videoPointRecordAddReq.videoId = videoId;
    }

    public void request() {
        // Nothing is pulled out of the body; the whole BaseResult goes to the listener.
        final Call<BaseResult> call = NetSource.getRetrofit().create(ApiAccount.class).videoPointRecordAdd(videoPointRecordAddReq);
        call.enqueue(new DataManagerListener<BaseResult>(videoPointRecordAddReq) {
            @Override
            public Object getObject(Response<BaseResult> result) {
                return result.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_VIDEO_POINT_RECORD_ADD__SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_VIDEO_POINT_RECORD_ADD__FAILED);
            }
        });
    }
}
