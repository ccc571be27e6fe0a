/*
 * Fetches booking information for a scheme and a patient. setData fills one reusable bean with
 * both ids, and request enqueues it through ordermessagedata. The whole response body is returned
 * as the payload, and the success or failure codes are not overridden.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.out.BookNumVo;
import com.pellevo.appNet.parameters.out.OrderMessageBean;

import retrofit2.Response;

/**
 * 预约信息数据接口
 */

public class OrderMessageDataManager extends BaseManager {
    OrderMessageBean orderMessageBean;

    public OrderMessageDataManager(RequestBack context) {
        super(context);
    }

    public void setData(String bookSchemeId,String patientId) {
        // The bean is created only once, and request relies on setData having run first.
        if(orderMessageBean==null)orderMessageBean=new OrderMessageBean();
        orderMessageBean.setBookSchemeId(bookSchemeId);
        orderMessageBean.setPatientId(patientId);
    }

    public  void request(){
        NetSource.getRetrofit().create(ApiAccount.class).ordermessagedata(orderMessageBean).enqueue(new DataManagerListener<BookNumVo>(orderMessageBean) {
            @Override
            public Object getObject(Response<BookNumVo> response) {
                return response.body();
            }
        });
    }
}
