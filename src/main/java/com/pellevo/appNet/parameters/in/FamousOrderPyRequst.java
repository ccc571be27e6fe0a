/*
 * Payment request holding a boxed order id and patient id, both null unless assigned.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class FamousOrderPyRequst extends BaseReq {
    public String service="ddys.apiBookFamousService.famous.order.pay";

    public Integer bookOrderId;
    public Integer patientId;
}
