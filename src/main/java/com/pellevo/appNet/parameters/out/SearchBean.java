/*
 * Search request with public keyword, district and paging fields; pageNo and pageSize stay 0 until
 * set.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class SearchBean extends BaseReq {
	public String service = "ddyy.book.hos.search.all";
	// 搜索关键字
	public String	key;
	// 行政区县id
	public String cityAreaId;
	// 页码
	public int pageNo ;
	// 页容量
	public int pageSize ;

}
