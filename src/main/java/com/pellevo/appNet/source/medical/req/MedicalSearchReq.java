/*
 * Search request with a mode and a text. By default it asks for up to 150 results on page 1.
 */
package com.pellevo.appNet.source.medical.req;

import com.common.net.util.BaseReq;

/**
 *套餐搜索/机构搜索请求
 */
public class MedicalSearchReq extends BaseReq {
	
	public String service = "ddyy.medical.search";
	public String  searchWay;//搜索方式
	public String  searchText;//搜索内容
	public int pageNo = 1;
	public int pageSize = 150;
}
