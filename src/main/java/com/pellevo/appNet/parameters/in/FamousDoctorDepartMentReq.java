/*
 * Request whose only own field is a preset service name, public and reassignable.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class FamousDoctorDepartMentReq extends BaseReq {
    public String service = "ddys.apiBookFamousService.dept.list";
}
