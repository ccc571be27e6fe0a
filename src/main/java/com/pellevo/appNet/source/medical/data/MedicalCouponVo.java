/*
 * Result type holding a list of MedicalCoupon entries; the list is public and also reachable
 * through getList and setList.
 */
package com.pellevo.appNet.source.medical.data;

import com.common.net.util.BaseResult;

import java.util.List;

public class MedicalCouponVo extends BaseResult{

	public  List<MedicalCoupon> list;

	public List<MedicalCoupon> getList() {
		return list;
	}

	public void setList(List<MedicalCoupon> list) {
		this.list = list;
	}
	
}
