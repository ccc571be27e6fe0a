/*
 * Request parameters identifying a hospital, either by the string hosId or by the int bookHosId,
 * together with an int user id, under the preset service name "ddyy.book.hos.info".
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * 功能描述：查询医院信息
 *
 */
public class HosdescBean extends BaseReq{
	private static final long serialVersionUID = 1L;
	/**
	 * Kept separate from bookHosId. The string and int ids are set and read independently, and
	 * nothing here converts one into the other.
	 */
	private String hosId;
	public String service = "ddyy.book.hos.info";
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	/**
	 * 医院id bookHosId
	 */
	private int bookHosId;
	/**
	 * 用户id
	 */
	private int userId;
	public String getHosId() {
		return hosId;
	}
	public void setHosId(String hosId) {
		this.hosId = hosId;
	}
	/**
	 * Static accessor that only returns the constant, so it can be called without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getBookHosId() {
		return bookHosId;
	}
	public void setBookHosId(int bookHosId) {
		this.bookHosId = bookHosId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}


}
