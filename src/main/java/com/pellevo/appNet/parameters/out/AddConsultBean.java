/*
 * Request bean extending BaseReq that carries a consultation's text, type, three image strings and
 * department and hospital identifiers. All values pass through plain accessors with no checks.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class AddConsultBean extends BaseReq {
	/**
	 * 新增问医生
	 */
	public String service = "ddyy.book.consult.add";
	/**
	 * Primitive int, so a user that was never set reads as 0 rather than null.
	 */
	private int userId;
	private String consultContent;//问诊内容
	private String consultType;
	private String consultImg;
	private String consultImg2;
	private String consultImg3;
	private String deptCode;//科室编码
	/**
	 * Also a primitive int: an unset department id is 0, which this class cannot tell apart from a
	 * real id of 0.
	 */
	private int deptId;//科室id
	private String hosId;//医院id
	/**
	 * Public field with no getter or setter, so code reads and writes it directly, unlike the
	 * private fields above it.
	 */
	public String name;//科室名称

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getConsultContent() {
		return consultContent;
	}

	public void setConsultContent(String consultContent) {
		this.consultContent = consultContent;
	}

	public String getConsultType() {
		return consultType;
	}

	public void setConsultType(String consultType) {
		this.consultType = consultType;
	}

	public String getConsultImg() {
		return consultImg;
	}

	public void setConsultImg(String consultImg) {
		this.consultImg = consultImg;
	}

	public String getConsultImg2() {
		return consultImg2;
	}

	public void setConsultImg2(String consultImg2) {
		this.consultImg2 = consultImg2;
	}

	public String getConsultImg3() {
		return consultImg3;
	}

	public void setConsultImg3(String consultImg3) {
		this.consultImg3 = consultImg3;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public int getDeptId() {
		return deptId;
	}

	public void setDeptId(int deptId) {
		this.deptId = deptId;
	}

	public String getHosId() {
		return hosId;
	}

	public void setHosId(String hosId) {
		this.hosId = hosId;
	}
}
