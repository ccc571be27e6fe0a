/*
 * Retrieves a user's new consult messages page by page. setData creates the shared request and
 * sets userId. request, nextPage and resetPage all send that request, so setData must run first.
 * The Retrofit call is queued asynchronously, and getObject reads the paginator to update the
 * next-page and first-page flags before it returns the body's list.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.data.SysNotice;
import com.pellevo.appNet.parameters.in.ConslutMessgReq;
import com.pellevo.appNet.parameters.in.Paginator;

/**新消息列表
 *
 */
public class ConslutMessgListManager extends BaseManager {

    private ConslutMessgReq req;
    public  ConslutMessgListManager(RequestBack mHandler) {
        super(mHandler);
    }

    public void setData(Integer userId){
        if(req==null){
            req = new ConslutMessgReq();
        }
        req.userId = userId;
    }

    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).consultmessglist(req).enqueue(
            new DataManagerListener<ResultObject<SysNotice>>(req) {
                public Object getObject(retrofit2.Response<ResultObject<SysNotice>> response) {
                    ResultObject<SysNotice> baseResult = response.body();
                    // Both flags are taken from this response's paginator and replace the values
                    // from the previous page.
                    Paginator paginator = baseResult.getPaginator();
                    isNexPage = paginator.isHasNextPage();
                    firstPage = paginator.isFirstPage();
                    return baseResult.getList();
                }
        });
    }

    boolean isNexPage;
    boolean firstPage;
    public boolean isNextPage() {
        return isNexPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void nextPage() {
        req.pageNo++;
        request();
    }

    /**
     * Steps pageNo back by one without sending and stops at 1, so pageNo 4 becomes 3 and pageNo 1
     * stays 1.
     */
    public void nextPageBack() {
        if (req.pageNo > 1)
            req.pageNo--;
    }

    public void resetPage() {
        req.pageNo = 1;
        request();
    }
}
