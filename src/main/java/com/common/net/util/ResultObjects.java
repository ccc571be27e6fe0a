package com.common.net.util;

import java.util.List;

/**
 * 列表返回：obj 为列表，list 为分组的列表（每组一个列表）
 */
public class ResultObjects<T> extends BaseResult {

	private List<T> obj;
	/** 分组内的项保持解析出的 JSON 对象：调用方按其 JSON 文本再转成 T（如 JsonUtile.deserialize） */
	private List<List<Object>> list;

	public List<T> getObj() {
		return obj;
	}

	/**
	 * 解析时按 T 的列表填入（BaseResult.obj 只是 Object）
	 */
	public void setObj(List<T> obj) {
		this.obj = obj;
	}

	public void setList(List<List<Object>> list) {
		this.list = list;
	}

	public List<List<Object>> getList() {
		return list;
	}
}
