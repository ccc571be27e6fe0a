/*
 * Describes one numbered slot within a schedule, which it points to through bookSchemeId, along
 * with its platform and hospital-side ids, release time, state and lock timing. It is a
 * Serializable bean extending BaseReq, and all of its fields are boxed, so each starts as null.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

import java.io.Serializable;
import java.util.Date;

public class BookNum extends BaseReq implements Serializable {


	/**
	 * number主键
	 */
	private Integer bookNumId;
	/**
	 * bookScheme外键
	 */
	private Integer bookSchemeId;
	/**
	 * 平台系统号池id
	 */
	private Long platNumId;
	/**
	 * his系统号池id
	 */
	private String hosNumId;
	/**
	 * 预约号顺序
	 */
	private Integer numNo;
	/**
	 * 放号时间
	 */
	private Date numTime;
	/**
	 * 号状态
	 */
	private String numState;
	/**
	 * 等候解锁时间
	 */
	private Date numUnlockTime;
	/**
	 * 解锁时间间隔（秒）
	 */
	private Integer numLockSecond;

	public Integer getBookNumId() {
		return bookNumId;
	}

	public void setBookNumId(Integer bookNumId) {
		this.bookNumId = bookNumId;
	}

	public Integer getBookSchemeId() {
		return bookSchemeId;
	}

	public void setBookSchemeId(Integer bookSchemeId) {
		this.bookSchemeId = bookSchemeId;
	}

	/**
	 * Returns null, not 0, when the id was never set, so unboxing the result straight into a long
	 * throws NullPointerException.
	 */
	public Long getPlatNumId() {
		return platNumId;
	}

	public void setPlatNumId(Long platNumId) {
		this.platNumId = platNumId;
	}

	/**
	 * Kept as text, unlike the Long platform id, so the two ids cannot be compared without a
	 * conversion.
	 */
	public String getHosNumId() {
		return hosNumId;
	}

	public void setHosNumId(String hosNumId) {
		this.hosNumId = hosNumId;
	}

	public Integer getNumNo() {
		return numNo;
	}

	public void setNumNo(Integer numNo) {
		this.numNo = numNo;
	}

	public Date getNumTime() {
		return numTime;
	}

	public void setNumTime(Date numTime) {
		this.numTime = numTime;
	}

	public String getNumState() {
		return numState;
	}

	public void setNumState(String numState) {
		this.numState = numState;
	}

	public Date getNumUnlockTime() {
		return numUnlockTime;
	}

	public void setNumUnlockTime(Date numUnlockTime) {
		this.numUnlockTime = numUnlockTime;
	}

	/**
	 * Stored next to numUnlockTime; nothing here computes one of the two from the other.
	 */
	public Integer getNumLockSecond() {
		return numLockSecond;
	}

	public void setNumLockSecond(Integer numLockSecond) {
		this.numLockSecond = numLockSecond;
	}
}
