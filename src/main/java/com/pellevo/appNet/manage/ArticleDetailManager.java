/*
 * Loads one article by its id through the articledetail call and returns the SysDocArticleVo
 * payload. setData stores the id in a reusable request, which must be set before request()
 * enqueues the call.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.ArticleDetailReq;
import com.pellevo.appNet.parameters.out.SysDocArticleVo;

import retrofit2.Response;

public class ArticleDetailManager extends BaseManager {
    ArticleDetailReq articleDetailReq;

    public void setData(String articleId){
        if (articleDetailReq==null){
            articleDetailReq=new ArticleDetailReq();
        }
        // Only the id changes between calls, so one manager can fetch several articles in turn by
        // calling setData and request() again.
        articleDetailReq.articleId=articleId;
    }
    public ArticleDetailManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).articledetail(articleDetailReq).enqueue(new DataManagerListener<ResultObject<SysDocArticleVo>>(articleDetailReq) {
            @Override
            public Object getObject(Response<ResultObject<SysDocArticleVo>> response) {
                return response.body().getObj();
            }
        });
    }
}
