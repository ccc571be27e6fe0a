/*
 * Cancels an order. setData fills orderid and orgid into a reused ShanghaiOrderCancelReq, then
 * request() posts it asynchronously through ordercancel. The reply's single BaseResult obj is
 * passed on as the result. The outcome is reported as 105 on success and 106 on failure, whatever
 * code the listener was handed.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.order.ShanghaiOrderCancelReq;

import retrofit2.Response;

public class ShanghaiOrderCancelManager  extends BaseManager{

    public final static int WHAT_CONTEXT_SUCCESS = 105;
    public final static int WHAT_CONTEXT_FAILED = 106;

    public ShanghaiOrderCancelManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Both ids are overwritten on every setData call, so each cancel needs both values again;
     * before the first call the field is null.
     */
    ShanghaiOrderCancelReq cancelReq;

    public void setData(String orderid,String orgid){
        if (cancelReq==null){
            cancelReq = new ShanghaiOrderCancelReq();
        }
        cancelReq.orderid=orderid;
        cancelReq.orgid=orgid;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).ordercancel(cancelReq).enqueue(
                new DataManagerListener<ResultObject<BaseResult>>(cancelReq){
                    @Override
                    public Object getObject(Response<ResultObject<BaseResult>> response) {
                        // Returns the reply's single obj rather than a list.
                        return response.body().getObj();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_CONTEXT_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_CONTEXT_SUCCESS);
                    }
                });
    }

}
