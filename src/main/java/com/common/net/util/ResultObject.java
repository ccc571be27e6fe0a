/*
 * Reply envelope with several optional payload fields named after different endpoints; a reply
 * fills only the fields its JSON carries, and the rest stay null. The private obj of type T hides
 * BaseResult's public obj, so getObj returns this typed field, not the inherited one.
 */
package com.common.net.util;

import java.util.List;

/**
 * 通用返回：单个对象 obj（或 bookPatient、info、分页对象 pageList），或列表 list（或按接口的
 * bookDocList、firstSecList、deptList、ddysDeptHotVoMap）
 */
public class ResultObject<T> extends BaseResult {

	private T obj;
	private List<T> list;
	private T bookPatient;
	private T info;
	private T pageList;
	private List<T> bookDocList;
	private List<T> firstSecList;
	private List<T> deptList;
	private List<T> ddysDeptHotVoMap;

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

	public List<T> getFirstSecList() {
		return firstSecList;
	}

	public List<T> getDeptList() {
		return deptList;
	}

	public List<T> getDdysDeptHotVoMap() {
		return ddysDeptHotVoMap;
	}
}
