/*
 * Loads the replies for one consultation and user from the replylist endpoint. The listener gets
 * the whole ReplyListRes body, not an inner getObj value. setData must fill both ids before
 * request is called.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.netbook.ReplyListReq;
import com.pellevo.netbook.ReplyListRes;

import retrofit2.Response;

/**
 * @classname：ReplyListManager
 * @describe：ReplyListManager
 */
public class ReplyListManager extends BaseManager {

    ReplyListReq replyListReq;


    public ReplyListManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置回复列表参数
     *
     * @param consultId 咨询主键
     * @param userId 用户Id
     */
    public void setData(String consultId, String userId) {
        // The request object is created only on the first call; later calls overwrite both ids on
        // the same object.
        if (replyListReq == null)
            replyListReq = new ReplyListReq();
        replyListReq.consultId = consultId;
        replyListReq.userId = userId;
    }

    public void request() {

        // No success or failure code is overridden here, so the listener's own values are
        // reported.
        NetSource.getRetrofit().create(ApiAccount.class).replylist(replyListReq).enqueue(new DataManagerListener<ReplyListRes>(replyListReq) {
            @Override
            public Object getObject(Response<ReplyListRes> response) {

                return (ReplyListRes) response.body();
            }
        });

    }
}
