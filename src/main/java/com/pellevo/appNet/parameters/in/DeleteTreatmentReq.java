/*
 * Delete request whose int ids default to 0, with createType final at 0 and a preset service.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class DeleteTreatmentReq extends BaseReq{

	public int treatmentId;
	public int creater;
	public final int createType = 0;

	public String service ="ddys.apiAdvDocPatientTreatmentService.deleteTreatment";

}
