/*
 * Request with a preset service name, city code, department category code and page number; pageNo
 * is 0 unless set.
 */
package com.pellevo.appNet.bean;

import com.common.net.util.BaseReq;

public class DepatrmentMakeHospitalBean extends BaseReq {


	private static final long serialVersionUID = 1L;
	/**
	 * 服务名
	 */
	public String service="ddyy.book.dept.area.list";

	public String gbCityCode;

	public String deptGbCode;

	public int pageNo;

}
