/*
 * Request whose constructor sets its service name; callers fill the public ksid field before
 * sending.
 */
package com.pellevo.appNet.source.doc;

import com.common.net.util.BaseReq;

/**@ 功能 按科室查医生**/
public class ShanghaiDoctorsListReq extends BaseReq{
	public String service;// 服务方法名
	
	public String ksid;

	public ShanghaiDoctorsListReq(){
		service="ddys.hos.doc.deptdoc";
	}
}
