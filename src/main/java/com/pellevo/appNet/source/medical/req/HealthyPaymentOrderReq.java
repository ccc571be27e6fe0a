/*
 * Order payment request. The clientType field is final and always "APP", while orderId and
 * patientId stay null until set.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 微智检订单支付
 */
public class HealthyPaymentOrderReq extends BaseReq {

    public String service = "ddys.apiHealthyOrderService.order.pay";
    public Integer orderId;  //订单ID
    public Integer patientId;
    public final String clientType ="APP";

}
