/*
 * Paged notice request: noticeType is fixed at "2", paging defaults to page 1 of size 10, and
 * userId is null until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class ConslutMessgReq extends BaseReq{
	public Integer userId;
	public final String noticeType="2";
	public String service = "ddyy.sys.notice.user.list";
	public int pageNo=1;
	public int pageSize=10;
}
