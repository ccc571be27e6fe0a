/*
 * Paged request for the organization list. It carries a type, coordinates sent as strings, a sort
 * mode and region codes. The orgType field defaults to 0, and paging starts at page 1 of 10.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 * 机构列表请求
 */
public class MechanismLisReq extends BaseReq {
	
	public String service = "ddyy.medical.org.list";
	public int  orgType;//类型
	public String  orgLng;//位置信息（经度）
	public String  orgLat; //位置信息（纬度）
	public String  sortWay; //排序方式
	public String  gbCityCode;//国标市编码
	public String  gbDistrictCode; // 国标区编码
	public int pageNo = 1;
	public int pageSize = 10;
	
}
