package com.common.net.util;

import com.pellevo.appNet.parameters.in.Paginator;

import java.util.List;

/**
 * 通用返回：单个对象 obj（或 bookPatient、info、分页对象 pageList），或列表 list 与分页信息
 */
public class ResultObject<T> extends BaseResult {

	private T obj;
	private List<T> list;
	private T bookPatient;
	private T info;
	private T pageList;
	private List<T> bookDocList;
	private Paginator paginator;

	public T getObj() {
		return obj;
	}

	/**
	 * 解析时按 T 填入（BaseResult.obj 只是 Object）
	 */
	public void setObj(T obj) {
		this.obj = obj;
	}

	public List<T> getList() {
		return list;
	}

	public T getBookPatient() {
		return bookPatient;
	}

	public T getInfo() {
		return info;
	}

	public T getPageList() {
		return pageList;
	}

	public List<T> getBookDocList() {
		return bookDocList;
	}

	public Paginator getPaginator() {
		return paginator;
	}
}
