/*
 * Paged order-list request for one patient. The patientId field is a primitive int, so it is 0
 * when it is not assigned.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 微在线订单列表
 */
public class HealthyOrderListReq extends BaseReq {
    public String service = "ddys.apiHealthyOrderService.pagelist";

    public int patientId; //就诊人ID（"-1":代表查询用户所有的就诊人）
    public int pageNo = 1;
    public int pageSize = 10;
}
