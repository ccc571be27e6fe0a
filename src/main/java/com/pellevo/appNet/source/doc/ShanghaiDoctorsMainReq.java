package com.pellevo.appNet.source.doc;

import com.common.net.util.BaseReq;

/**@功能 医生概况 上海 接口**/
public class ShanghaiDoctorsMainReq extends BaseReq{
	public String service;// 服务方法名

    public String schFlag;//是否查询排班信息  是1  否0

	public String ysid;//医生id

	public ShanghaiDoctorsMainReq(){
		service="ddys.hos.doc.info";
		 // Schedules are requested by default; set schFlag to "0" to skip them.
		 schFlag="1";
	}
}
