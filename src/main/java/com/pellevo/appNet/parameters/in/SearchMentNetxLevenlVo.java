/*
 * Result that extends BaseResult and adds one list of SysGbDeptVo entries; the setter stores the
 * given list itself and the getter returns it, or null if it was never set.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;
import com.pellevo.netbook.SysGbDeptVo;

import java.io.Serializable;
import java.util.List;

public class SearchMentNetxLevenlVo extends BaseResult implements Serializable{

	private List<SysGbDeptVo> list;

	public List<SysGbDeptVo> getList() {
		return list;
	}

	public void setList(List<SysGbDeptVo> list) {
		this.list = list;
	}
}
