/*
 * Loads a patient's medical order list page by page. setData stores the patient id, and request
 * enqueues the reusable request. Each response's object supplies the paging flags and is also
 * returned as the payload. req, isNexPage and firstPage are public, so callers may read or change
 * them directly, as the paging methods do with req.pageNo.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.OrderListReq;
import com.pellevo.netbook.MedicalOrderVo;

import retrofit2.Response;

public class OrderListManager extends BaseManager {
    public OrderListReq req;
    public boolean isNexPage;
    /**
     * 是否第一页
     */
    public boolean  firstPage;
    public void setData(String bookPatId){
        if(req==null)req=new OrderListReq();
        req.bookPatId=bookPatId;
    }

    public OrderListManager(RequestBack context) {
        super(context);

    }
    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).orderlist(req).enqueue(new DataManagerListener<ResultObject<MedicalOrderVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<MedicalOrderVo>> response) {
                ResultObject<MedicalOrderVo> object= response.body();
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
        // The page is incremented before the request is sent; nextPageBack can undo it later
        // without a new request.
        req.pageNo++;
        request();
    }

    public void resetPage() {
        req.pageNo = 1;
        request();
    }

    public void nextPageBack() {
        if(req.pageNo>1)  req.pageNo--;
    }
}
