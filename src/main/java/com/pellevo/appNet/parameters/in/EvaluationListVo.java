/*
 * Response holder that adds a list of BookRateVo entries and an Integer obj to the inherited
 * BaseResult fields. Both are null until set, and nothing ties obj to the list size.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;
import com.pellevo.netbook.BookRateVo;

import java.io.Serializable;
import java.util.List;

public class EvaluationListVo extends BaseResult implements Serializable{
	private List<BookRateVo> list;
	private Integer obj;
	public List<BookRateVo> getList() {
		return list;
	}
	public void setList(List<BookRateVo> list) {
		this.list = list;
	}
	public Integer getObj() {
		return obj;
	}
	public void setObj(Integer obj) {
		this.obj = obj;
	}
	
}
