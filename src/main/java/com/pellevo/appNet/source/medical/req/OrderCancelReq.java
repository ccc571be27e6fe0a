/*
 * Request to cancel a checkup order, identified by a string order id.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 体检取消订单
 */
public class OrderCancelReq extends BaseReq {
	
	public String service = "ddyy.medical.order.cancel";
	public String   orderId;//订单id
	
}
