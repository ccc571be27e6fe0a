/*
 * Request bean for the insure order pay service; its order id, copies, pay way and patient id are
 * boxed public fields that stay null until assigned.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class InsurePayReq extends BaseReq {
   public String service = "ddyy.book.clinic.insure.order.pay";
   /**
    * 医保订单id
    */
   public Integer bookOrderId;
   /**
    * 医保支付份数
    */
   public Integer payCopies;
   /***
    * 支付方式：ZFB-支付宝  UMPAY-联动
    */
   public String payWay;
   /**
    * 就诊人id
    */
   public Integer patientId;
}
