/*
 * Posts one video id to the recordAdd endpoint. The listener gets the whole BaseResult body rather
 * than an inner object. setData must run before request, since request sends the stored request
 * object as it stands.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.RecordUpdateReq;

import retrofit2.Response;

/**
 * @classname：PalyRecordAddManager
 * @describe：观看人数接口
 */
public class PalyRecordAddManager extends BaseManager {

    RecordUpdateReq recordUpdateReq;

    public PalyRecordAddManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * 设置视频
     *
     * @param videoId 视频主键
     */
    public void setData(Integer videoId) {
        // The request object is created on the first call and reused after that.
        if (recordUpdateReq == null)
            recordUpdateReq = new RecordUpdateReq();
        recordUpdateReq.videoId = videoId;
    }

    public void request() {
        // No onDealSucceed or onDealFailed override is given here, so the codes reported are
        // whatever DataManagerListener itself supplies.
        NetSource.getRetrofit().create(ApiAccount.class).recordAdd(recordUpdateReq).enqueue(new DataManagerListener<BaseResult>(recordUpdateReq) {
            @Override
            public Object getObject(Response<BaseResult> response) {

                return (BaseResult) response.body();
            }
        });
    }
}
