/*
 * Loads the talk list for one user. setData sets the user id on a reused TalkListReq, and
 * request() fetches it asynchronously through talklist. The reply's list is handed on as the
 * result, and the listener reports 33 on success and 34 on failure, replacing whatever code it
 * receives.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.netbook.AdvDocTalk;
import com.pellevo.netbook.TalkListReq;

import retrofit2.Response;

public class TalkListManager extends BaseManager {

    public TalkListManager(RequestBack requestBack) {
        super(requestBack);
    }
    /**
     * Null until setData runs; each later setData call only replaces the user id on the same
     * object.
     */
    TalkListReq talkListReq;
    public void setData(String userId) {
        if(talkListReq==null){
            talkListReq=new TalkListReq();
        }
        talkListReq.setUserId(userId);
    }
    /** 获取 对话列表成功 */
    public static final int WHAT_TALKLIST_SUCCEED = 33;
    /** 获取 对话列表失败 */
    public static final int WHAT_TALKLIST_FAILED = 34;
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).talklist(talkListReq).enqueue(
                new DataManagerListener<ResultObject<AdvDocTalk>>(talkListReq){
                    @Override
                    public Object getObject(Response<ResultObject<AdvDocTalk>> response) {
                        // Returns getList(), not getObj(); a missing body is not checked for here.
                        return response.body().getList();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_TALKLIST_SUCCEED);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_TALKLIST_FAILED);
                    }
                });
    }

}
