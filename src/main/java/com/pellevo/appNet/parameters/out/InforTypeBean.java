package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Paged request for the news of one forum (资讯类型列表).
 */
public class InforTypeBean extends BaseReq {

	public String service = "ddyy.book.news.list";

	public int parentId;
	public String hosid;
	public String forumId;
	public int pageNo = 1;
}
