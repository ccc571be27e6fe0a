/*
 * Request to cancel a registration order. It names both the order id and the organization id.
 */
package com.pellevo.appNet.source.order;

import com.common.net.util.BaseReq;

/**
 * 订单取消请求
 */
public class ShanghaiOrderCancelReq  extends BaseReq {
   public String service = "ddys.book.order.cancel";
    public String  orderid;//订单id
    public String  orgid;//机构id
}
