/*
 * Response holder that pairs a list of BookNum entries with two insurance-related string values,
 * on top of what BaseResult carries.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;
import com.pellevo.netbook.BookNum;

import java.util.List;

public class BookNumVo extends BaseResult {
	
	/**
	 * Starts as null. getList returns the same list object that was passed to setList, not a copy.
	 */
	private List<BookNum> list;
	private String insureCount;  //保险列表数量
	private String isShowInsureTag;//是否显示保险标签

	public List<BookNum> getList() {
		return list;
	}
	public void setList(List<BookNum> list) {
		this.list = list;
	}
	public String getInsureCount() {
		return insureCount;
	}
	public void setInsureCount(String insureCount) {
		this.insureCount = insureCount;
	}
	public String getIsShowInsureTag() {
		return isShowInsureTag;
	}
	public void setIsShowInsureTag(String isShowInsureTag) {
		this.isShowInsureTag = isShowInsureTag;
	}
	
}
