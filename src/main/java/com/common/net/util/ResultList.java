/*
 * Reply envelope whose list payload is private with no setter and is filled by the parser.
 */
package com.common.net.util;

import java.util.List;

/**
 * 列表返回：list
 */
public class ResultList<T> extends BaseResult {

	private List<T> list;

	public List<T> getList() {
		return list;
	}
}
