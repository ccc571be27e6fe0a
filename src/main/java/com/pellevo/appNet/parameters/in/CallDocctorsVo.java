/*
 * Adds to BaseResult a nested list of BookDocVo lists; the setter keeps the caller's list object
 * itself, so later changes to that list show here.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;
import com.pellevo.netbook.BookDocVo;

import java.io.Serializable;
import java.util.List;

public class CallDocctorsVo extends BaseResult implements Serializable {
	private List<List<BookDocVo>> list;

	public List<List<BookDocVo>> getList() {
		return list;
	}

	public void setList(List<List<BookDocVo>> list) {
		this.list = list;
	}

}
