/*
 * Fetches comments for one video. setData stores the video id in a reused VideoCommentReq, and
 * request queues it. The listener passes the VideoCommentVoVo body on unchanged and reports 120 on
 * success or 121 on failure in place of the code it is given.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.VideoCommentReq;
import com.pellevo.appNet.parameters.out.VideoCommentVoVo;

import retrofit2.Response;

/**
 * 专家视频评论分页列表
 */
public class CommentVideoManager extends BaseManager {
    public static final int WHAT_COMMENT_VIDEO__SUCCESS = 120;
    public static final int WHAT_COMMENT_VIDEO__FAILED = 121;
    /**
     * Null until setData first runs; later calls change only videoId, so the other fields stay as
     * they were.
     */
    VideoCommentReq commentReq;

    public CommentVideoManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置数据
     */
    public void setData(int videoId) {
        if (commentReq == null) {
            commentReq = new VideoCommentReq();
        }
        commentReq.videoId = videoId;
    }

    /**
     * 请求获取url，返回数据
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).videoCommentList(commentReq).enqueue(new DataManagerListener<VideoCommentVoVo>(commentReq) {

            @Override
            public Object getObject(Response<VideoCommentVoVo> response) {
                // There is no ResultObject wrapper here; the body itself is the payload.
                return response.body();
            }

            @Override
            public int onDealSucceed(int method) {
                return super.onDealSucceed(WHAT_COMMENT_VIDEO__SUCCESS);
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_COMMENT_VIDEO__FAILED);
            }
        });
    }
}
