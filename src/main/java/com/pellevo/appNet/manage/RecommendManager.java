/*
 * Sends an isRecommend flag to the recommend endpoint. The listener gets the RecommendVo body
 * directly, not wrapped in ResultObject. setData must run before request.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.netbook.RecommendReq;
import com.pellevo.netbook.RecommendVo;

import retrofit2.Response;

/**
 * @classname：RecommendManager
 * @describe：是否被推荐接口
 */
public class RecommendManager extends BaseManager {

    RecommendReq recommendReq;


    public RecommendManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * @param isRecommend 是否被推荐
     */
    public void setData(String isRecommend) {
        // The request object is created once and reused, and each call replaces only isRecommend.
        if (recommendReq == null)
            recommendReq = new RecommendReq();
        recommendReq.isRecommend = isRecommend;
    }

    public void request() {
        // No success or failure codes are overridden, so the listener's own values are reported.
        NetSource.getRetrofit().create(ApiAccount.class).recommend(recommendReq).enqueue(new DataManagerListener<RecommendVo>(recommendReq) {
            @Override
            public Object getObject(Response<RecommendVo> response) {

                return (RecommendVo) response.body();
            }
        });
    }

}
