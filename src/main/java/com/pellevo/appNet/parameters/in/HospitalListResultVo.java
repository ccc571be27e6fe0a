/*
 * Response wrapper that adds a single HospitalListResult, read and written through obj, to
 * whatever BaseResult supplies.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;

import java.io.Serializable;

/**
 * 医院列表，首页推荐接口返回值
 *
 */
public class HospitalListResultVo extends BaseResult implements Serializable{

	private HospitalListResult obj;

	public HospitalListResult getObj() {
		return obj;
	}
	public void setObj(HospitalListResult obj) {
		this.obj = obj;
	}
	
	
}
