/*
 * One entry of a points history: the direction in type, a description in consumeType, the amount,
 * and when it happened.
 */
package com.pellevo.appNet.parameters.out;

import java.util.Date;

/**
 * One points (点点币) movement: type "add" is a gain, anything else a spend.
 */
public class UserIntegralConsumeResult {

	private String type;
	/** 变动说明 */
	private String consumeType;
	private int consumeIntegral;
	/**
	 * A mutable java.util.Date; the setter stores the caller's object itself, so later changes to
	 * it show through.
	 */
	private Date createTime;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getConsumeType() {
		return consumeType;
	}

	public void setConsumeType(String consumeType) {
		this.consumeType = consumeType;
	}

	public int getConsumeIntegral() {
		return consumeIntegral;
	}

	public void setConsumeIntegral(int consumeIntegral) {
		this.consumeIntegral = consumeIntegral;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
