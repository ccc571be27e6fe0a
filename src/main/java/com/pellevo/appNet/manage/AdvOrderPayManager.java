/*
 * Starts payment for an order and fetches the payment data the client needs. setData fills a
 * reusable AdvOrderPayReq and derives the pay channel from the pay way; the caller then picks one
 * of three request methods, each sending the same request to a different ApiAccount endpoint.
 * request() returns a PayRequest object, while request2() and request3() return a plain string
 * payload.
 */
package com.pellevo.appNet.manage;

import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.AdvOrderPayReq;

import retrofit2.Response;

public class AdvOrderPayManager extends BaseManager {
    /**
     * Created lazily by setData; every request method sends it, so setData must come first.
     */
    AdvOrderPayReq advOrderPayReq;
    public AdvOrderPayManager(RequestBack back) {
        super(back);
    }
    public void setData(String payerName,String payeeName,int payeeId,int payerId,String payWay,String orderSource, int payObjId){
        if (advOrderPayReq==null)
            advOrderPayReq=new AdvOrderPayReq();
        advOrderPayReq.setPayerName(payerName);
        advOrderPayReq.setPayeeName(payeeName);
        advOrderPayReq.setPayeeId(payeeId);
        advOrderPayReq.setPayerId(payerId);
        advOrderPayReq.setPayWay(payWay);

        // Channel mapping: pay way "3" gives channel "1", "4" gives "4", and any other value, null
        // included, gives "2"; for example a pay way of "1" is sent with channel "2".
        if ("3".equals(payWay)) {
            advOrderPayReq.setPayChannel("1");
        } else if ("4".equals(payWay)) {
            advOrderPayReq.setPayChannel("4");
        } else {
            advOrderPayReq.setPayChannel("2");
        }
        advOrderPayReq.setOrderSource(orderSource);

        advOrderPayReq.setPayObjId(payObjId);
    }


    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).advorderpay_wx(advOrderPayReq).enqueue(new DataManagerListener<ResultObject<PayRequest>>(advOrderPayReq) {
            @Override
            public Object getObject(Response<ResultObject<PayRequest>> response) {
                return response.body().getObj();
            }
        });

    }

    /**
     * Sends the same request as request() to advorderpay_zfb.
     */
    public void request2() {
        NetSource.getRetrofit().create(ApiAccount.class).advorderpay_zfb(advOrderPayReq).enqueue(new DataManagerListener<ResultObject<String>>(advOrderPayReq) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }
        });
    }


    /**
     * Sends the same request to advorderpay_union.
     */
    public void request3() {
        NetSource.getRetrofit().create(ApiAccount.class).advorderpay_union(advOrderPayReq).enqueue(new DataManagerListener<ResultObject<String>>(advOrderPayReq) {
            @Override
            public Object getObject(Response<ResultObject<String>> response) {
                return response.body().getObj();
            }
        });
    }

}
