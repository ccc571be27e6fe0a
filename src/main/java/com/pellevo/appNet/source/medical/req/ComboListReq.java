/*
 * Filtered, paged request for package lists. Every filter starts as an empty string rather than
 * null, and paging starts at page 1 with 10 items.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 *机构套餐请求
 */
public class ComboListReq extends BaseReq {
	
	public String service ="ddyy.medical.combo.find.list";
	public String  typeId= "";//大类id
	public String  diseaseId="";// 疾病id
	public String  comboSex="";//了解性别
	public String  marriageStatus="";//婚姻状况
	public String  startPrice= "";//价格范围
	public String  endPrice="" ;//价格范围
	public String  gbCityCode= "";//国标市编码
	public String  gbDistrictCode="";// 国标区编码
	public int  pageNo = 1;
	public int  pageSize = 10;
	
}
