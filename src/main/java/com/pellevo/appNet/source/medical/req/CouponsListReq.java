package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 优惠券列表
 *
 */
public class CouponsListReq extends BaseReq {

	public String service = "ddyy.medical.coupon.list";

	public String leastAmount;//使用劵查询时需要传订单金额
	public String patientId;//就诊人ID ,不传则用默认就诊人查询
	public String serviceType;// 类型：1.微问医 2.微处方 3.微推荐 4.微智检 5.COIN币交易进， 不传查询所有
	public int pageNo = 1;// 不传 默认查询第一页
	/**
	 * Defaults to 100 per page, unlike the 10 used by most list requests here.
	 */
	public int pageSize = 100;//不传 默认查询 100条
}
