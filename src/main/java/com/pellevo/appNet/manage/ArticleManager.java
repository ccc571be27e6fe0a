/*
 * Loads a paged list of articles for one sysDocId through the articlelist call. setData fixes the
 * id in a reusable request; request(), nextPage() and resetPage() then fetch pages, and each
 * response updates the first-page, next-page and total-page fields that the getters read.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.ArticleReq;
import com.pellevo.appNet.source.doc.SysDocArticle;

import retrofit2.Response;

public class ArticleManager extends BaseManager {
    private ArticleReq req;
    boolean firstPage = true;
    boolean isNexPage = false;
    int totalPages;
    public ArticleManager(RequestBack back) {
        super(back);
    }

    public void setData(int sysDocId){
        if (req==null){
            req=new ArticleReq();
        }
        req.sysDocId=sysDocId;
    }
    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).articlelist(req).enqueue(new DataManagerListener<ResultObject<SysDocArticle>>(req) {
            @Override
            public Object getObject(Response<ResultObject<SysDocArticle>> response) {
                ResultObject<SysDocArticle> result = response.body();
                // Paging state is stored from each response before its list is returned; until the
                // first response arrives the getters give true, false and 0.
                firstPage = response.body().getPaginator().isFirstPage();
                isNexPage = response.body().getPaginator().isHasNextPage();
                totalPages = response.body().getPaginator().getTotalPages();
                return result.getList();
            }
        });
    }

    public boolean isNextPage() {
        return isNexPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public int totalPages() {
        return totalPages;
    }

    /**
     * Advances pageNo by one and fetches that page; callers can check isNextPage() first, and
     * setData must already have created req.
     */
    public void nextPage() {
        req.pageNo++;
        request();
    }

    public void resetPage() {
        // Goes back to page 1 and fetches it again, keeping the same sysDocId.
        req.pageNo = 1;
        request();
    }
}
