/*
 * Posts a reply message for a given docId and userId, carrying text, up to three images and voice
 * data, and returns the saved AdvDocPatientMessaging. setData fills a reusable ChatReplyAddReq.
 * request() sends it through the ApiAccount proxy, queues it, and routes outcomes to the base
 * handlers with code 79 for success and 80 for failure.
 */
package com.pellevo.appNet.manage.health_records_manager;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.ChatReplyAddReq;
import com.pellevo.appNet.parameters.out.AdvDocPatientMessaging;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ChatReplyAddManager extends BaseManager {
    public static final int WHAT_CHATREPLYADD_SUCCEED = 79;
    public static final int WHAT_CHATREPLYADD_FAILED = 80;
    /**
     * Null until the first setData call, so request() needs setData to run first.
     */
    private ChatReplyAddReq replyAddReq;

    /**
     * Every field is overwritten on each call, so nothing carries over from a previous reply; null
     * strings are stored as given.
     */
    public void setData(String docName, int docId, String userId, String replyContent, String replyImg1, String replyImg2, String replyImg3, String replyVoice, String mp3ReplyVoice, String voiceDuration) {
        if (replyAddReq == null) {
            replyAddReq = new ChatReplyAddReq();
        }
        replyAddReq.docName = docName;
        replyAddReq.userId = userId;
        // The request carries docId as text even though it arrives as an int; for example, 15
        // becomes "15".
        replyAddReq.docId = String.valueOf(docId);
        replyAddReq.replyContent = replyContent;
        replyAddReq.replyImg1 = replyImg1;
        replyAddReq.replyImg2 = replyImg2;
        replyAddReq.replyImg3 = replyImg3;
        replyAddReq.replyVoice = replyVoice;
        replyAddReq.mp3ReplyVoice = mp3ReplyVoice;
        replyAddReq.voiceDuration = voiceDuration;
    }

    public ChatReplyAddManager(RequestBack requestBack) {
        super(requestBack);
    }

    @Override
    public void request() {
        Retrofit retrofit = NetSource.getRetrofit();
        ApiAccount chatreplyadd = retrofit.create(ApiAccount.class);
        Call<ResultObject<AdvDocPatientMessaging>> resultObjectCall = chatreplyadd.chatreplyadd(replyAddReq);
        resultObjectCall.enqueue(new DataManagerListener<ResultObject<AdvDocPatientMessaging>>(replyAddReq) {
            @Override
            public Object getObject(Response<ResultObject<AdvDocPatientMessaging>> response) {
                ResultObject<AdvDocPatientMessaging> data = response.body();
                AdvDocPatientMessaging advDocPatientMessaging = data.getObj();
                return advDocPatientMessaging;
            }

            @Override
            public int onDealFailed(int i) {
                // Ignores i and reports this class's failure code, 80, to the base handler.
                return super.onDealFailed(ChatReplyAddManager.WHAT_CHATREPLYADD_FAILED);
            }

            @Override
            public int onDealSucceed(int i) {
                return super.onDealSucceed(ChatReplyAddManager.WHAT_CHATREPLYADD_SUCCEED);
            }
        });
    }
}
