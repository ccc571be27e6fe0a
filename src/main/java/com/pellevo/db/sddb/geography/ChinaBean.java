/*
 * Holds one region as its code and name, both null until set.
 */
package com.pellevo.db.sddb.geography;

/**
 * 一个行政区（省或市）：名称与行政区划代码
 */
public class ChinaBean {

	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
