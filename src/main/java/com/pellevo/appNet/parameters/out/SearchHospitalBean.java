package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Hospital list of a city; callers choose the index (hot) or the area list service.
 */
public class SearchHospitalBean extends BaseReq {

	public String service = "ddyy.book.hos.index.list";

	/** 市编码 */
	public String gbCityCode;
	public String isHot;

	public void setGbCityCode(String gbCityCode) {
		this.gbCityCode = gbCityCode;
	}

	public void setIsHot(String isHot) {
		this.isHot = isHot;
	}
}
