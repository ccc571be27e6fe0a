/*
 * Public fields with setters: consultId plus paging that starts at page 1 with 10 rows.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Paged request for one consultation and its replies (咨询详情).
 */
public class ResetMsgDetailsBean extends BaseReq {

	public String service = "ddyy.book.consult.detail";

	public int consultId;
	/**
	 * These defaults mean that a bean sent without setPageNo or setPageSize asks for page 1 with
	 * size 10.
	 */
	public int pageNo = 1;
	public int pageSize = 10;

	public void setConsultId(int consultId) {
		this.consultId = consultId;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
