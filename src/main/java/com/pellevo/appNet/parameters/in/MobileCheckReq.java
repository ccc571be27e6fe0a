/*
 * Mobile check request whose only input, loginName, is set through the public field.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class MobileCheckReq extends BaseReq {

	public String service = "ddys.apiBookPatientServiceV2.patient.mobile.check";
	public String loginName;

}
