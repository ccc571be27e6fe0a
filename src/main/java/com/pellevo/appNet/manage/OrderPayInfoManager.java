/*
 * Fetches one medical order by id. setData stores the order id in a reusable request, and request
 * enqueues it through orderInfo. The object wrapped in the response body is returned as the
 * payload.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.OrderInfoReq;
import com.pellevo.netbook.MedicalOrder;

import retrofit2.Response;

public class OrderPayInfoManager extends BaseManager {
    OrderInfoReq orderInfoReq;
    public void setData(String orderId){
        // Repeated calls overwrite the same request's id, and the id is sent as given, including
        // null.
        if(orderInfoReq==null) orderInfoReq=new OrderInfoReq();
        orderInfoReq.orderId=orderId;
    }

    public OrderPayInfoManager(RequestBack context) {
        super(context);
    }
    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).orderInfo(orderInfoReq).enqueue(new DataManagerListener<ResultObject<MedicalOrder>>(orderInfoReq) {
            @Override
            public Object getObject(Response<ResultObject<MedicalOrder>> response) {
                return response.body().getObj();
            }
        });
    }
}
