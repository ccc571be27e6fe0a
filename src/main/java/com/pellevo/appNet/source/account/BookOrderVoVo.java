/*
 * Serializable result type that adds a list of BookOrderVo entries to BaseResult's fields. The
 * list stays null until set.
 */
package com.pellevo.appNet.source.account;

import com.pellevo.appNet.data.BookOrderVo;
import com.pellevo.appNet.parameters.base.BaseResult;

import java.io.Serializable;
import java.util.List;

public class BookOrderVoVo extends BaseResult implements Serializable {
	private List<BookOrderVo> list;

	public List<BookOrderVo> getList() {
		return list;
	}

	public void setList(List<BookOrderVo> list) {
		this.list = list;
	}
}
