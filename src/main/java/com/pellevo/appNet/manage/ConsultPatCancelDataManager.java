/*
 * Cancels a patient's consult over Retrofit. setData creates the shared request on first use and
 * sets userId and consultId. request queues it asynchronously, and the listener returns the body's
 * obj. Success and failure are reported with the fixed codes 29 and 30 held in the two constants,
 * ignoring the what argument.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.ConsultPatCancelReq;

public class ConsultPatCancelDataManager extends BaseManager {
    ConsultPatCancelReq patCancelReq;
    /**
     * These are the codes passed to onDealSucceed and onDealFailed below, in place of the codes
     * the listener receives.
     */
    public static final int WHAT_COLLECT_DELETE_SUCCESS = 29;
    public static final int WHAT_COLLECT__DELETE_FAILED = 30;

    public void setData(int userId,int consultId){
        if(patCancelReq==null){
            patCancelReq=new ConsultPatCancelReq();
        }
        patCancelReq.userId = userId;
        patCancelReq.consultId = consultId;
    }
    public ConsultPatCancelDataManager(RequestBack mHandler) {
        super(mHandler);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).consultpatcancel(patCancelReq).enqueue(
            new DataManagerListener<ResultObject<BaseResult>>(patCancelReq) {
                public Object getObject(retrofit2.Response<ResultObject<BaseResult>> response) {
                    ResultObject<BaseResult> t = response.body();
                    return t.getObj();
                }

            public int onDealSucceed(int what) {
            return super.onDealSucceed(WHAT_COLLECT_DELETE_SUCCESS);
            }

            public int onDealFailed(int what) {
            return super.onDealFailed(WHAT_COLLECT__DELETE_FAILED);
            }

        });
    }
}
