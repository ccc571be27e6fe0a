/*
 * Sends a user id to the selectConsult endpoint and hands back the Integer payload of the reply.
 * setData stores the id in one reused SelectConsultNumReq, and request sends it asynchronously.
 * The result is reported with this class's own codes, 23 on success and 223 on failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.SelectConsultNumReq;

import retrofit2.Response;

/**
 * 判断是否有资格申请咨询
 * */
public class SelectConsultNumManager extends BaseManager {
   public static final int WHAT_SELECT_CONSULT_FAILED=223;
   public static final int WHAT_SELECT_CONSULT_SUCCEED=23;
    public SelectConsultNumManager(RequestBack requestBack) {
        super(requestBack);
    }
    //userId
    SelectConsultNumReq  selectConsultReq;
    /**
     * The request object is created on the first call; later calls only replace userId.
     */
    public void setData(String userId){
        if (selectConsultReq == null) {
            selectConsultReq = new SelectConsultNumReq();
        }
        selectConsultReq.userId = userId;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).selectConsult(selectConsultReq).enqueue(new DataManagerListener<ResultObject<Integer>>(selectConsultReq) {
            @Override
            public Object getObject(Response<ResultObject<Integer>> response) {
                // The Integer obj of the body is returned as an Object, so receivers have to cast
                // it back.
                return response.body().getObj();
            }
            @Override
            public int onDealFailed(int i) {
                return super.onDealFailed(WHAT_SELECT_CONSULT_FAILED);
            }

            @Override
            public int onDealSucceed(int i) {
                return super.onDealSucceed(WHAT_SELECT_CONSULT_SUCCEED);
            }
        });
    }
}
