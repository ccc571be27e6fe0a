/*
 * Paged request for a user's checkup orders. The page number and page size are sent as plain ints
 * with defaults.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 体检订单列表
 */
public class OrderListReq extends BaseReq {
	
	public String service = "ddyy.medical.order.list";
	public String bookPatId; // 用户ID 
	public int pageNo=1; // 当前页码（默认为1）
	public int pageSize=10; //页码大小（默认为10条数据）
	
}
