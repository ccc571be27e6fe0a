/*
 * Doctor list filters, the price bounds included, are strings left null when unset; paging
 * defaults to page 1, size 10.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class ConsultDoctorReq extends BaseReq{
	public String service="ddys.adv.doc.wechat.list";
	public String docTitle;
	public String deptCode;
	public String priceStart;
	public String priceStop;
	public String sort;
	public int pageNo = 1;
	public int pageSize = 10;
	
}
