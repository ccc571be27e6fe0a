package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

/**
 * <b>方法说明：</b> 取消医保订单<br>
 */
public class InsureOrderCancelReq extends BaseReq
{

    /**
     * 服务方法名
     */
    public String service = "ddyy.book.clinic.insure.order.cancel";

    /**
     * 医保订单id
     */
    public int orderId;
}
