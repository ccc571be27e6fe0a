/*
 * Request parameters for listing a user's collected items of one collectType, extending BaseReq
 * and keeping its own paging fields.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class ResetCollectListBean extends BaseReq{
	private static final long serialVersionUID = 1L;

	public String service = "ddyy.book.user.collect.list";


	// 收藏类型
	private String collectType;
	
	//id
	private Integer userId;
	//页码
	public int pageNo = 1;
	//每页数量
	public int pageSize = 10;

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getCollectType() {
		return collectType;
	}

	public void setCollectType(String collectType) {
		this.collectType = collectType;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
