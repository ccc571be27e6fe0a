/*
 * Login response that extends BaseResult with four independent, nullable payload fields. It holds
 * user data in bookPatient and obj, hospital data in hos, and a BookUser.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.appNet.parameters.base.BaseResult;
import com.pellevo.netbook.BookUser;

import java.io.Serializable;

public class LoginVo extends BaseResult implements Serializable {

	private static final long serialVersionUID = 1L;


	/**
	 * Exposes the serialization constant; changing serialVersionUID makes instances serialized
	 * under the old value fail to deserialize.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	private LogingUserBean bookPatient;//用户信息

	private HospitalListResult hos;//医院信息

	private BookUser bookUser;

	/**
	 * obj has the same type as bookPatient, but the two are separate fields, and setting one
	 * leaves the other unchanged.
	 */
	private LogingUserBean obj;

	public LogingUserBean getBookPatient() {
		return bookPatient;
	}

	public void setBookPatient(LogingUserBean bookPatient) {
		this.bookPatient = bookPatient;
	}

	public HospitalListResult getHos() {
		return hos;
	}

	public void setHos(HospitalListResult hos) {
		this.hos = hos;
	}

	public BookUser getBookUser() {
		return bookUser;
	}

	public void setBookUser(BookUser bookUser) {
		this.bookUser = bookUser;
	}

	public LogingUserBean getObj() {
		return obj;
	}

	public void setObj(LogingUserBean obj) {
		this.obj = obj;
	}


}
