/*
 * Request with no own data beyond its preset, public and reassignable service name.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class FamousDoctorReq extends BaseReq {
	public String service="ddys.apiBookFamousService.famous.index";
}
