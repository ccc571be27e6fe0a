/*
 * Sends a like for one video comment. setData fills a reused request with the video and comment
 * ids, and request queues it. The listener hands the raw BaseResult body on unchanged and replaces
 * the passed code with 153 on success or 154 on failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.VideoCommentPointReq;

import retrofit2.Response;

/**
 * 视频点赞
 */
public class VideoCommentPointManager extends BaseManager {
    public static final int WHAT_VIDEO_COMMENT_POINT__SUCCESS=153;
    public static final int WHAT_VIDEO_COMMENT_POINT__FAILED=154;

    /**
     * Stays null until setData is first called; after that it is reused, and request passes it as
     * is.
     */
    VideoCommentPointReq pointReq;

    public VideoCommentPointManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置数据
     */
    public void setData(int videoId, int videoCommentId) {
        if (pointReq == null) {
            pointReq = new VideoCommentPointReq();
        }
        pointReq.videoId = videoId;
        pointReq.videoCommentId = videoCommentId;
    }

    /**
     * 请求获取url，返回数据
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).videoCommentPoint(pointReq).enqueue(new DataManagerListener<BaseResult>(pointReq) {

            @Override
            public Object getObject(Response<BaseResult> response) {
                // No ResultObject wrapper is unwrapped here; the body itself is the result.
                return response.body();
            }

            @Override
            public int onDealSucceed(int method) {
                return super.onDealSucceed(WHAT_VIDEO_COMMENT_POINT__SUCCESS);
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_VIDEO_COMMENT_POINT__FAILED);
            }
        });
    }
}
