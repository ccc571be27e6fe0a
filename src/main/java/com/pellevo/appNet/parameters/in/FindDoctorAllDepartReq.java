/*
 * Here service is final, unlike most requests in this package, so it cannot be reassigned.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

//全站科室
public class FindDoctorAllDepartReq extends BaseReq {
    public final String service="ddys.apiDdysDeptService.List";
}
