/*
 * Request for area information by area code, under a fixed service name.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 机构地区信息
 */
public class AgencyAreaReq extends BaseReq {
	
	public String service = "ddyy.system.area.get";
	public String  areaCode;//区域编码
}
