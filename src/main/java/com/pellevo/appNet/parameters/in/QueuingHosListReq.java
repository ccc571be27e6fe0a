/*
 * Hospital list request for queuing; callStatus starts as "1" in each new instance.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class QueuingHosListReq extends BaseReq {

	public String service = "ddys.apiSysHosBusinessService.hos.list";

	public String callStatus = "1";
}
