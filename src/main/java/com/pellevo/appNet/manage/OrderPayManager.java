/*
 * Sends one order-payment request over Retrofit through one of three ApiAccount endpoints,
 * payorder_weixin, payorder_zhifubao or unionpay, all built from the same OrderPayReq. A caller
 * first calls setData to fill that request, then calls request, request2 or request3. Each of
 * these enqueues the call asynchronously with a DataManagerListener that takes the payload from
 * the body's getObj. The listener then reports the outcome with this class's own success or
 * failure code.
 */
package com.pellevo.appNet.manage;

import cn.mellezo.ddyshz.cunt.wxapi.PayRequest;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.OrderPayReq;

import retrofit2.Response;

/**
 * 订单支付接口
 * @classname：OrderPayManager
 * 
 */
public class OrderPayManager extends BaseManager {

	/**
	 * These two codes are handed to the base listener whenever any of the three payment calls
	 * succeeds or fails, in place of whatever code it passed in.
	 */
	public static final int WHAT_ORDERPAY_SUCCESS = 14;
	public static final int WHAT_ORDERPAY_FAILED = 15;

	/**
	 * The request is public and reused, so each setData call overwrites the fields of the same
	 * object rather than making a new one.
	 */
	public OrderPayReq req;

	public OrderPayManager(RequestBack requestBack) {

		super(requestBack);
	}

	/**
	 * 设置支付参数
	 * 
	 * @param bookPatId
	 *            就诊人id
	 * @param orderId
	 *            订单号
	 * @param payMent
	 *            订单金额
	 * @param channelExtra
	 *            卡券Id
	 * @param payChannel
	 *            支付渠道
	 */
	public void setData(String bookPatId, String orderId, String payMent, String channelExtra, String payChannel) {

		// The request object is created lazily on the first call and kept for every later call.
		if (req == null) req = new OrderPayReq();
		req.bookPatId = bookPatId;
		req.orderId = orderId;
		req.payMent = payMent;
		req.payChannel = payChannel;
		// The channelExtra argument is stored in couponId, not in a field of its own name.
		req.couponId = channelExtra;
	}

	public void request() {

		// Here the listener receives a PayRequest object taken from the body's getObj.
		NetSource.getRetrofit().create(ApiAccount.class).payorder_weixin(req).enqueue(new DataManagerListener<ResultObject<PayRequest>>(req) {
			@Override
			public Object getObject(Response<ResultObject<PayRequest>> response) {

				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int what) {

				return super.onDealSucceed(WHAT_ORDERPAY_SUCCESS);
			}

			@Override
			public int onDealFailed(int what) {

				return super.onDealFailed(WHAT_ORDERPAY_FAILED);
			}
		});
	}

	public void request2() {

		// Unlike request, this call's payload is a String, though it uses the same success and
		// failure codes.
		NetSource.getRetrofit().create(ApiAccount.class).payorder_zhifubao(req).enqueue(new DataManagerListener<ResultObject<String>>(req) {
			@Override
			public Object getObject(Response<ResultObject<String>> response) {

				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int what) {

				return super.onDealSucceed(WHAT_ORDERPAY_SUCCESS);
			}

			@Override
			public int onDealFailed(int what) {

				return super.onDealFailed(WHAT_ORDERPAY_FAILED);
			}
		});
	}
	
	
	public void request3() {

		// This call has the same String payload and the same codes as request2, but goes through
		// the unionpay endpoint.
		NetSource.getRetrofit().create(ApiAccount.class).unionpay(req).enqueue(new DataManagerListener<ResultObject<String>>(req) {
			@Override
			public Object getObject(Response<ResultObject<String>> response) {

				return response.body().getObj();
			}

			@Override
			public int onDealSucceed(int what) {

				return super.onDealSucceed(WHAT_ORDERPAY_SUCCESS);
			}

			@Override
			public int onDealFailed(int what) {

				return super.onDealFailed(WHAT_ORDERPAY_FAILED);
			}
		});
	}

}
