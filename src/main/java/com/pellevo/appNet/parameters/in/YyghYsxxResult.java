/*
 * Result that extends BaseResult with one DoctorVo in obj and two String ids, fid and favoriteId;
 * each member only stores or returns its field, and each starts null.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;

import java.io.Serializable;

public class YyghYsxxResult extends BaseResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private DoctorVo obj;

	public DoctorVo getObj() {
		return obj;
	}

	public void setObj(DoctorVo obj) {
		this.obj = obj;
	}

	// 健康号ID
	private String fid;
	// 收藏id
	private String favoriteId;

	public String getFid() {
		return fid;
	}

	public void setFid(String fid) {
		this.fid = fid;
	}

	public String getFavoriteId() {
		return favoriteId;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}

	/**
	 * Static, so it needs no instance; it returns the fixed serialVersionUID of 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
