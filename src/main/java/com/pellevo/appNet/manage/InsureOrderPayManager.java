/*
 * Builds one insurance-fee payment request and sends it asynchronously through Retrofit to one of
 * two endpoints, chosen by which method the caller runs. setData fills a single reusable
 * InsurePayReq, so it must run before request or request2, which both send that same object.
 * request hands the body's PayRequest payload to the listener, while request2 hands over the
 * body's String payload.
 */
package com.pellevo.appNet.manage;

import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.InsurePayReq;

import retrofit2.Response;

/*
 * 支付保险费
 */
public class InsureOrderPayManager extends BaseManager {

	/**
	 * Created on the first setData call and reused afterwards; null until then.
	 */
	InsurePayReq payReq;

	public InsureOrderPayManager(RequestBack back) {
		super(back);
	}

	/**
	 * @param patientId  就诊人ID
	 * @param payCopies  　支付保费
	 * @param bookOrderId　订单ID
	 * @param payWay	支付类型
	 */
	public void setData(int patientId,int payCopies,int bookOrderId,String payWay){
		// Reuses the existing request object, so a later setData overwrites all four fields
		// instead of allocating a new one.
		if(payReq==null){
			payReq=new InsurePayReq();
		}
		payReq.patientId=patientId;
		payReq.payCopies=payCopies;
		payReq.bookOrderId=bookOrderId;
		payReq.payWay=payWay;
	}

	@Override
	public void request() {
		 // enqueue runs the call asynchronously; the listener unwraps the ResultObject so the
		 // callback receives the PayRequest itself.
		 NetSource.getRetrofit().create(ApiAccount.class).insureorderpay_weixin(payReq).enqueue(new DataManagerListener<ResultObject<PayRequest>>(payReq) {
			 @Override
			 public PayRequest getObject(Response<ResultObject<PayRequest>> response) {
				 return response.body().getObj();
			 }
		 });

	}

	public void request2() {
		// Sends the same request object as request to the other endpoint; the unwrapped payload
		// here is a String rather than a PayRequest.
		NetSource.getRetrofit().create(ApiAccount.class).insureorderpay_zhifubao(payReq).enqueue(new DataManagerListener<ResultObject<String>>(payReq) {
			@Override
			public String getObject(Response<ResultObject<String>> response) {
				return response.body().getObj();
			}
		});
    }
}
