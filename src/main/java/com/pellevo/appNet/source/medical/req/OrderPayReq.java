/*
 * Payment request for a checkup order. It names the order, the payer, the payment method and the
 * channel, plus an optional coupon id.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 *体检支付订单接口请求
 */
public class OrderPayReq extends BaseReq {
	
	public String service ="ddyy.medical.order.pay";
	public String      bookPatId;
	public String      orderId;//订单id
	public String      payMent;//支付方式
	public String      payChannel; // 支付渠道
	public String      couponId;//优惠券ID

}
