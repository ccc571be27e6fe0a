/*
 * Posts a new talk entry. setData writes the user id and content into a reused TalkAddReq, and
 * request() sends it asynchronously through addtalk. The reply's single AdvDocTalk becomes the
 * result, reported under code 24 on success and 25 on failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.netbook.AdvDocTalk;
import com.pellevo.netbook.TalkAddReq;

import retrofit2.Response;

public class TalkAddManager extends BaseManager {

    public final static int WHAT_TALKADD_SUCCEED = 24;

    public final static int WHAT_TALKADD_FAILED = 25;

    public TalkAddManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * Created on the first setData call and then reused; request() before that sends null.
     */
    TalkAddReq addReq;

    public void setData(String userId, String content) {
        if(addReq==null){
            addReq=new TalkAddReq();
        }
        addReq.setUserId(userId);
        addReq.setContent(content);
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).addtalk(addReq).enqueue(
               new DataManagerListener<ResultObject<AdvDocTalk>>(addReq){
                   @Override
                   public Object getObject(Response<ResultObject<AdvDocTalk>> response) {
                       // Unwraps the single obj, whereas TalkListManager takes the list from the
                       // same AdvDocTalk reply type.
                       return response.body().getObj();
                   }
                   @Override
                   public int onDealFailed(int what) {
                       return super.onDealFailed(WHAT_TALKADD_FAILED);
                   }
                   @Override
                   public int onDealSucceed(int what ) {
                       return super.onDealSucceed(WHAT_TALKADD_SUCCEED);
                   }
               });
}

}
