/*
 * Sends a new video comment to the server and reports the outcome to the RequestBack given to the
 * constructor. Callers fill the reusable request with setData and then call request, which queues
 * the call asynchronously. The anonymous listener unwraps the ResultObject payload and replaces
 * the incoming code with 155 on success or 156 on failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.VideoCommentAddReq;
import com.pellevo.appNet.parameters.out.VideoCommentResult;

import retrofit2.Response;

public class VideoCommentAddManage extends BaseManager {

    /**
     * 视频评论成功
     */
    public static final int WHAT_VIDEO_COMMENT_ADD__SUCCESS = 155;
    /**
     * 视频评论失败
     */
    public static final int WHAT_VIDEO_COMMENT_ADD__FAILED = 156;

    /**
     * Created on the first setData call and reused afterwards, so each later setData overwrites
     * all five fields; request sends whatever it holds at that moment.
     */
    public VideoCommentAddReq req;

    public VideoCommentAddManage(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置数据
     */
    public void setData(int videoId, String userPortrait, String commentContent, String nickName,int userId) {
        if (req == null) {
            req = new VideoCommentAddReq();
        }
        req.videoId = videoId;
        req.userId = userId;
        req.nickName = nickName;
        req.userPortrait = userPortrait;
        req.commentContent = commentContent;
    }

    /**
     * 请求获取url，返回数据
     */
    public void request() {
        // Call setData first, otherwise req is still null here. enqueue returns at once, and the
        // reply is handled only in the listener below.
        NetSource.getRetrofit().create(ApiAccount.class).videoCommentAdd(req).enqueue(new DataManagerListener<ResultObject<VideoCommentResult>>(req) {

            @Override
            public Object getObject(Response<ResultObject<VideoCommentResult>> response) {
                ResultObject<VideoCommentResult> data = response.body();
                return data.getObj();
            }

            @Override
            public int onDealSucceed(int method) {
                // Ignores the method code passed in and forwards the fixed success code, so
                // receivers see 155 for this call whatever arrived.
                return super.onDealSucceed(WHAT_VIDEO_COMMENT_ADD__SUCCESS);
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_VIDEO_COMMENT_ADD__FAILED);
            }
        });
    }
}
