/*
 * Request for the checkup home page data, scoped by a national city code.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 获取体检首页信息
 */
public class MedicalinfoReq extends BaseReq {
	
	public String service = "ddyy.medical.index.info";
	public String gbCityCode;//国标市编码
	
}
