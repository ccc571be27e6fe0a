package com.common.net.util;

import com.pellevo.appNet.parameters.in.Paginator;

import java.util.List;

/**
 * 列表返回：list 与分页信息
 */
public class ResultObjects<T> extends BaseResult {

	private List<T> list;
	private Paginator paginator;

	public List<T> getList() {
		return list;
	}

	public Paginator getPaginator() {
		return paginator;
	}
}
