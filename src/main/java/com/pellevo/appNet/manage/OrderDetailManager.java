/*
 * Sends a booking number, hospital id, patient ids and captcha to the orderdetail API call, and
 * hands back the order object it returns. Either setData overload fills one reusable detail bean
 * and converts the two ids from text to int. request enqueues that bean, and the full response
 * body becomes the payload. Success and failure are reported under what codes 5 and 6.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.data.OrderVo;
import com.pellevo.appNet.parameters.out.OrderDetailBean;

import retrofit2.Response;

/**
 * 功能：预约成功详情接口管理类
 */
public class OrderDetailManager extends BaseManager {

    public static final int WHAT_ORDER_SOUCCE = 5;
    public static final int WHAT_ORDER_FAILED = 6;
    private OrderDetailBean req;

    public void setData(String bookNumId, String bookHosId, String patientId, String subPatientId, String captcha, String buyClinicInsure) {
        if (req == null) req = new OrderDetailBean();
        req.captcha = captcha;
        // Integer.parseInt throws NumberFormatException for null or non-numeric text such as
        // "12a". Both ids must be plain integers like "12" before request can be reached.
        req.bookNumId = Integer.parseInt(bookNumId);
        req.bookHosId = Integer.parseInt(bookHosId);
        req.patientId = patientId;
        req.subPatientId = subPatientId;
        req.buyClinicInsure = buyClinicInsure;
    }

    /**
     * This does the same as the six-argument form and also sets payType and famousType. Because
     * the bean is reused, a later call to the shorter form leaves these two values from this call
     * in place.
     */
    public void setData(String bookNumId, String bookHosId, String patientId, String subPatientId, String captcha, String buyClinicInsure, String payType, String famousType) {
        if (req == null) req = new OrderDetailBean();
        req.captcha = captcha;
        req.bookNumId = Integer.parseInt(bookNumId);
        req.bookHosId = Integer.parseInt(bookHosId);
        req.patientId = patientId;
        req.subPatientId = subPatientId;
        req.buyClinicInsure = buyClinicInsure;
        req.payType=payType;
        req.famousType=famousType;
    }

    public OrderDetailManager(RequestBack context) {
        super(context);
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).orderdetail(req).enqueue(new DataManagerListener<OrderVo>(req) {
            @Override
            public Object getObject(Response<OrderVo> response) {
                return response.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_ORDER_SOUCCE);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_ORDER_FAILED);
            }
        });
    }
}
