/*
 * Order detail request with a single optional string order id under a fixed service name.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 未完成订单详情
 */
public class OrderInfoReq extends BaseReq {
	
	public String service = "ddyy.medical.order.info";
	public String   orderId; // 不传则查询最新一单未完成订单，传code=000001 表示没有未完成订单

}
