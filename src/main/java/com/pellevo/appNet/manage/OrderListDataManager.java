/*
 * Loads a patient's order list page by page, filtered by order state and rate state. setData fills
 * a reusable bean and request enqueues it. Each response's paginator updates the next-page and
 * first-page flags before the list itself becomes the payload. The paging methods move the bean's
 * pageNo; nextPage and resetPage then request again, but nextPageBack does not.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.parameters.out.ResetOrderListBean;

import retrofit2.Response;

/**
 * 功能：订单列表接口管理类
 */

public class OrderListDataManager extends BaseManager {
    boolean hasNextPage,firstPage;
    ResetOrderListBean orderListBean;

    public OrderListDataManager(RequestBack context) {
        super(context);
    }

    public void setData(String patientId, String orderState, String rateState) {
        // pageNo is not touched here, so new filters keep the current page until resetPage sets it
        // back to 1.
        if (orderListBean == null) orderListBean = new ResetOrderListBean();
        orderListBean.patientId=patientId;
        orderListBean.orderState=orderState;
        orderListBean.rateState=rateState;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).orderlistdata(orderListBean).enqueue(new DataManagerListener<ResultObject<BookOrderVo>>(orderListBean){
            @Override
            public Object getObject(Response<ResultObject<BookOrderVo>> response) {
                ResultObject<BookOrderVo> object= response.body();
                Paginator paginator = object.getPaginator();
                // Both flags are overwritten on every response, so they describe only the most
                // recent page received.
                hasNextPage = paginator.isHasNextPage();
                firstPage=paginator.isFirstPage();
                return object.getList();
            }
        });
    }

    public boolean isNextPage() {
        return hasNextPage;
    }

    /**
     * 是否第一页
     * @return
     */
    public boolean isFirstPage(){
        return firstPage;
    }

    public void nextPage() {
        orderListBean.pageNo++;
        request();
    }
    public void nextPageBack() {
        // This only steps back, with a floor of 1: page 4 becomes 3, and page 1 stays 1.
        if(orderListBean.pageNo>1) orderListBean.pageNo--;
    }

    public void resetPage() {
        orderListBean.pageNo = 1;
        request();
    }
}
