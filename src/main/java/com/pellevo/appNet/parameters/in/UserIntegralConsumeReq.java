/*
 * Paged request for patientId; pageNo starts at 1 and pageSize at 10 unless a caller overwrites
 * them.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class UserIntegralConsumeReq extends BaseReq {
    public String service = "ddys.apiUserService.integralConsumeList";
    public String patientId;
    public int pageNo = 1;
    public int pageSize = 10;
}
