/*
 * Request parameters for a department list query scoped to one hospital, holding both a hospital
 * id string and a separate int booking-system id, with paging from BasePager.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

public class SearchDepartBean extends BasePager {
	private static final long serialVersionUID = 1L;

	public String service = "ddyy.book.dept.list.scheme.state";
	
	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}
	//医院ID
	public String hosId;
	//预约系统ID
	private int bookHosId;
	public String getHosId() {
		return hosId;
	}

	public void setHosId(String hosId) {
		this.hosId = hosId;
	}
	/**
	 * Returns 0 when the id was never set, because the field is a primitive int.
	 */
	public int getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(int bookHosId) {
		this.bookHosId = bookHosId;
	}
}
