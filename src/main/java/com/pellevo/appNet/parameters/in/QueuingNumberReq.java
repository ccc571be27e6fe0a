/*
 * Queue call request; all four fields are public Strings left null until the caller assigns them.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class QueuingNumberReq extends BaseReq {

	public String service = "ddys.apiSysHosBusinessService.call";

	public String businessId;//就诊ID
	public String patientCardNo;//身份证卡号
	public String docName;//医生
	public String callType;//排队类别
	
}
