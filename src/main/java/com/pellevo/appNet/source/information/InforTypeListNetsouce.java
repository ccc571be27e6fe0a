/*
 * Network source for the type list call. The overridden createRequest and parseResponse hooks
 * forward to buildRequest and parseResult, so subclasses can change how the request is built or
 * the reply decoded by overriding those two methods alone.
 */
package com.pellevo.appNet.source.information;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;

/**
 * @description 咨询类型列表接口
 */
public class InforTypeListNetsouce extends AbstractNetSource {

	public String type;
	public String hosid;
	public String forumId;
	/**
	 * Paging starts at 1; setPageNo replaces it.
	 */
	public int pageNo = 1;
	public boolean isNexPage;//加载下一页
	public boolean firstPage;
	public int page;
	/**
	 * Ten items per page unless setPageSize is called.
	 */
	private int pageSize=10;
	@Override
	protected AbstractNetData parseResponse(byte[] result) {

		return parseResult(result);
	}

	@Override
	protected Request createRequest() {

		return buildRequest();
	}

	protected InforTypeListReq buildRequest() {

		return new InforTypeListReq();
	}

	protected InforTypeListData parseResult(byte[] result) {

		return null;
	}
	/**
	 * The argument is a boxed Integer unboxed into an int field, so passing null throws
	 * NullPointerException; setPageSize behaves the same.
	 */
	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
}
