/*
 * Request to update an order. The updateType field picks refund or completion, and refundRemark
 * carries the reason text.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 微在线订单关闭
 */
public class HealthyUpdateOrderReq extends BaseReq {
    public String service = "ddys.apiHealthyOrderService.updateOrder";

    public Integer orderId; //订单ID
    public Integer updateType; //1: 退款，2：完成订单
    public String refundRemark; //退款原因
    public Integer patientId;


}
