/*
 * Sends one user id to the noticeusercountreq API call. setData writes the id into a reusable
 * request, request enqueues it, and the obj field of the response body becomes the payload.
 * Success and failure are forwarded under this class's what codes 35 and 36 instead of the value
 * passed in.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.NoticeUserCountReq;

import retrofit2.Response;

public class NoticeUserCountManage extends BaseManager {
    public static final int WHAT_NOTICEUSERCOUNT_SUCCES = 35;
    public static final int WHAT_NOTICEUSERCOUNT_FAILED = 36;
    NoticeUserCountReq noticeUserCountReq = null;

    public NoticeUserCountManage(RequestBack context) {
        super(context);
    }

    public void setData(int userId) {
        // The request is built once and only its userId changes on later calls, so this must run
        // before request.
        if (noticeUserCountReq == null) {
            noticeUserCountReq = new NoticeUserCountReq();
        }
        noticeUserCountReq.userId=userId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).noticeusercountreq(noticeUserCountReq).enqueue(new BaseManager.DataManagerListener<BaseResult>(noticeUserCountReq) {
            @Override
            public Object getObject(Response<BaseResult> response) {
                return response.body().obj;
            }

            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored, and 35 is always passed up.
                return super.onDealSucceed(WHAT_NOTICEUSERCOUNT_SUCCES);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_NOTICEUSERCOUNT_FAILED);
            }
        });
    }
}
