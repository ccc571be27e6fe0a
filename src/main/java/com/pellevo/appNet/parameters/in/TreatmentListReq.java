/*
 * Request with a fixed service string and one public advDocPatId field, null until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class TreatmentListReq extends BaseReq{
	public String service = "ddys.apiAdvDocPatientTreatmentService.listUserTreatment";
	public String advDocPatId;
}
