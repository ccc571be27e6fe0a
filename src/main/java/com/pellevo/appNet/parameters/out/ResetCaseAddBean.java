package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

/**
 * Adds a medical record (病历记录) for patId: type, text, image and visit date.
 */
public class ResetCaseAddBean extends BasePager {

	private static final long serialVersionUID = 1L;

	public String service = "ddyy.book.usermed.add";

	/** 就诊人ID */
	private Long patId;
	/** 记录类型 */
	private String mType;
	/** 记录信息 */
	private String mInfo;
	/** 图片URL */
	private String mImg;
	/** 就诊时间 */
	private String mDate;

	public Long getPatId() {
		return patId;
	}

	public void setPatId(Long patId) {
		this.patId = patId;
	}

	/**
	 * The lowercase m after "get" keeps the bean property named "mType", as in ResetCaseListBean.
	 */
	public String getmType() {
		return mType;
	}

	public void setmType(String mType) {
		this.mType = mType;
	}

	public String getmInfo() {
		return mInfo;
	}

	public void setmInfo(String mInfo) {
		this.mInfo = mInfo;
	}

	public String getmImg() {
		return mImg;
	}

	public void setmImg(String mImg) {
		this.mImg = mImg;
	}

	public String getmDate() {
		return mDate;
	}

	public void setmDate(String mDate) {
		this.mDate = mDate;
	}
}
