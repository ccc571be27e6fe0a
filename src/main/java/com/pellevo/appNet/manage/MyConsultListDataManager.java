/*
 * Loads one patient's consultation list page by page. setData stores the user id in a reusable
 * request, and request enqueues it asynchronously. Each response refreshes the first-page and
 * next-page flags before its object is returned as the payload. nextPage, nextPageBack and
 * resetPage change the request's page number, but only nextPage and resetPage also send a request.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.PatConsultListReq;
import com.pellevo.netbook.AdvConsultVo;

import retrofit2.Response;

public class MyConsultListDataManager extends BaseManager {
    private PatConsultListReq req;
    /**
     * Both flags stay false until a response arrives. Because the call is asynchronous, right
     * after nextPage returns they still hold the previous page's values.
     */
    boolean firstPage;
    boolean isNexPage;

    public MyConsultListDataManager(RequestBack context) {
        super(context);
    }

    public void setData(int PatUserId){
        if(req==null) req=new PatConsultListReq();
        req.setUserId(PatUserId);
    }

    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).myconsultlist(req).enqueue(new DataManagerListener<ResultObject<AdvConsultVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<AdvConsultVo>> response) {
                ResultObject<AdvConsultVo> object= response.body();
                isNexPage=object.getObj().hasNextPage;
                firstPage=object.getObj().isFirstPage;
                return object.getObj();
            }
        });
    }

    public boolean isNextPage() {
        return isNexPage;
    }

    /**
     * 是否第一页
     * @return
     */
    public boolean isFirstPage(){
        return firstPage;
    }

    public void nextPage() {
        req.pageNo++;
        request();
    }
    public void nextPageBack() {
        // This steps back without a request, with a floor of 1: page 3 becomes 2, and page 1 stays
        // 1.
        if(req.pageNo>1) req.pageNo--;
    }

    public void resetPage() {
        req.pageNo = 1;
        request();
    }
}
