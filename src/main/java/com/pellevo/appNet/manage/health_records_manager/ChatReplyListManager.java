/*
 * Loads the chat reply messages for one docId and userId pair and hands the list to the listener.
 * setData stores both ids in a reusable request, after which request() queues the call. No custom
 * success or failure codes are set, so the listener's own handling applies unchanged.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObjects;
import com.pellevo.appNet.parameters.in.ChatReplyListReq;
import com.pellevo.appNet.parameters.out.AdvDocPatientMessaging;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChatReplyListManager extends BaseManager {
    /**
     * Holds docId and userId as ints, unlike the reply-add request, where docId is text.
     */
    private ChatReplyListReq replyListReq;

    public void setData(int docId, int userId) {
        if (replyListReq == null) {
            replyListReq = new ChatReplyListReq();
        }
        replyListReq.docId = docId;
        replyListReq.userId = userId;
    }

    public ChatReplyListManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount chatreplylist = retrofit.create(ApiAccount.class);
        Call<ResultObjects<AdvDocPatientMessaging>> resultObjectsCall = chatreplylist.chatreplylist(replyListReq);
        resultObjectsCall.enqueue(new DataManagerListener<ResultObjects<AdvDocPatientMessaging>>(replyListReq) {
            @Override
            public Object getObject(Response<ResultObjects<AdvDocPatientMessaging>> response) {
                ResultObjects<AdvDocPatientMessaging> data = response.body();
                // ResultObjects wraps a list, so getObj here yields a List<AdvDocPatientMessaging>
                // rather than a single object.
                List<AdvDocPatientMessaging> lists = data.getObj();
                return lists;
            }
        });
    }
}
