package com.common.net.util;

import java.util.List;

/**
 * 两种对象的返回：按接口，或是 info（V）与 schLists（T 的列表），
 * 或是 healthyComboVo（T）与 healthyManuComboList（V 的列表），或是 obj（V）与 list（T 的列表）
 */
public class BeanT<T, V> extends BaseResult {

	private V info;
	private List<T> schLists;
	private T healthyComboVo;
	private List<V> healthyManuComboList;
	private V obj;
	private List<T> list;

	public V getInfo() {
		return info;
	}

	public List<T> getSchLists() {
		return schLists;
	}

	public T getHealthyComboVo() {
		return healthyComboVo;
	}

	public List<V> getHealthyManuComboList() {
		return healthyManuComboList;
	}

	public V getObj() {
		return obj;
	}

	/**
	 * 解析时按 V 填入（BaseResult.obj 只是 Object）
	 */
	public void setObj(V obj) {
		this.obj = obj;
	}

	public List<T> getList() {
		return list;
	}
}
