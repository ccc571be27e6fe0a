/*
 * Adds to BaseResult a list of BookDeptVo; the field is public, and its setter keeps the caller's
 * list object itself.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;
import com.pellevo.netbook.BookDeptVo;

import java.io.Serializable;
import java.util.List;

public class DepatrmentMackeHospitalVo extends BaseResult implements
		Serializable {
	public List<BookDeptVo> list;

	public List<BookDeptVo> getList() {
		return list;
	}

	public void setList(List<BookDeptVo> list) {
		this.list = list;
	}

}
