/*
 * Sends a consultation reply to the server. setData fills one reusable reply bean with the
 * consultation id, the user id and the text, and request enqueues that bean through the msgreply
 * API call. The object wrapped in the response becomes the payload. Success and failure are
 * reported to the base listener under this class's own what codes, 19 and 20.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.out.ResetMsgReplyBean;
import com.pellevo.appNet.source.consult.MsgReplyNetsouce;

import retrofit2.Response;

public class MsgReplyDataManager extends BaseManager {
    public static final int WHAT_MSG_REPLY_SUCCESS=19;
    public static final int WHAT_MSG_REPLY_FAILED=20;
    ResetMsgReplyBean replyBean;
    private MsgReplyNetsouce netSource = null;

    public MsgReplyDataManager(RequestBack context) {
        super(context);

    }

    public void setData(int consultId,int userId,String replyContent) {
        // The bean is created on first use and overwritten after that, so setData must run before
        // request. A second call replaces all three values.
        if(replyBean==null) replyBean=new ResetMsgReplyBean();
        replyBean.setConsultId(consultId);
        replyBean.setUserId(userId);
        replyBean.setReplyContent(replyContent);
    }

    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).msgreply(replyBean).enqueue(new DataManagerListener<ResultObject<BaseResult>>(replyBean) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                return response.body().getObj();
            }
            @Override
            public int onDealSucceed(int what) {
                // The incoming what is ignored, and 19 is always passed up; the failure path does
                // the same with 20.
                return super.onDealSucceed(WHAT_MSG_REPLY_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_MSG_REPLY_FAILED);
            }
        });
    }

}
