/*
 * Doctor request with a final service name and boxed paging that defaults to page 1, size 10.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class ConsultDoctorMainReq extends BaseReq{
	public Integer userId;
	public Integer docId;
	public final String service="ddyy.sys.doc.homepage";
	public Integer pageNo=1;
	public Integer pageSize=10;
}
