/*
 * Request for ddys.apiBookDeptService.dept.sch keyed by bookDeptId, which is public yet also has
 * accessors.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class NewDocListReq extends BaseReq {

	public String service = "ddys.apiBookDeptService.dept.sch";
	public String bookDeptId;

	public String getBookDeptId() {
		return bookDeptId;
	}

	public void setBookDeptId(String bookDeptId) {
		this.bookDeptId = bookDeptId;
	}

}
