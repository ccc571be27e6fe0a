/*
 * Pages through a patient's orders. setDate puts the patid into a reused ShanghaiorderListReq, and
 * request(), nextPage and resetPage send it asynchronously through orderlist. Each reply's page
 * list is returned as the result. Its hasNextPage and isFirstPage flags are copied into fields, so
 * isNextPage and isFirstPage reflect the latest page that has arrived.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.order.ShanghaiOrderVo;
import com.pellevo.appNet.source.order.ShanghaiorderListReq;

import retrofit2.Response;

public class ShanghaiOrderedListManager extends BaseManager {
    ShanghaiorderListReq orderListReq;
    /**
     * Both flags start false and change only when a reply carries a page list; an empty reply
     * keeps the previous values.
     */
    boolean hasNextPage;
    boolean firstPage;
    public ShanghaiOrderedListManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setDate(String patid){
        if (orderListReq==null){
            orderListReq=new ShanghaiorderListReq();
        }
        orderListReq.patid=patid;
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).orderlist(orderListReq).enqueue(new DataManagerListener<ResultObject<ShanghaiOrderVo>>(orderListReq){
            @Override
            public Object getObject(Response<ResultObject<ShanghaiOrderVo>> response) {
                ResultObject<ShanghaiOrderVo> object=response.body();
                if (object.getPageList()!=null){
                    hasNextPage =object.getPageList().hasNextPage;
                    firstPage=object.getPageList().isFirstPage;
                }
                return object.getPageList();
            }
        });
    }

    public boolean isNextPage() {
        return hasNextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void nextPage() {
        // Advances and sends at once, e.g. pageNum 2 becomes 3; setDate must have created
        // orderListReq first.
        orderListReq.pageNum++;
        request();
    }

    public void resetPage() {
        orderListReq.pageNum=1;
        request();
    }
}
