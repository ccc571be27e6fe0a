/*
 * Carries the ids for a new favourite: hospital, department and doctor as ints, plus the user id,
 * collect type and service type. Plain getters and setters move each value in and out.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Adds a favourite: collectType "1" a hospital, "3" a doctor; serviceType "3" marks a consulting doctor.
 */
public class ResetCollectAddBean extends BaseReq {

	public String service = "ddyy.book.user.collect.add";

	/**
	 * collectType and serviceType are free-form strings; the class keeps whatever code the caller
	 * sets.
	 */
	private String collectType;
	/**
	 * Primitive ints, so an id the caller never sets goes out as 0 rather than being absent.
	 */
	private int bookHosId;
	private int bookDeptId;
	private int bookDocId;
	private int userId;
	private String serviceType;

	public String getCollectType() {
		return collectType;
	}

	public void setCollectType(String collectType) {
		this.collectType = collectType;
	}

	public int getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(int bookHosId) {
		this.bookHosId = bookHosId;
	}

	public int getBookDeptId() {
		return bookDeptId;
	}

	public void setBookDeptId(int bookDeptId) {
		this.bookDeptId = bookDeptId;
	}

	public int getBookDocId() {
		return bookDocId;
	}

	public void setBookDocId(int bookDocId) {
		this.bookDocId = bookDocId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
}
