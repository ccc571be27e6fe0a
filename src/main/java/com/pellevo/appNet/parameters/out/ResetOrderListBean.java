package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Paged request for a patient's booking orders, filtered by orderState and rateState.
 */
public class ResetOrderListBean extends BaseReq {

	public String service = "ddyy.book.order.list";

	public String patientId;
	/** 订单状态 */
	public String orderState;
	/** 评价状态 */
	public String rateState;
	public int pageNo = 1;
}
