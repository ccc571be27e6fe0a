/*
 * Describes one reward rule: an id, the award kind and a claim status. For coupons it also holds
 * the service type, amount, spending threshold and validity days. Each accessor reads or writes
 * one field.
 */
package com.pellevo.appNet.parameters.out;

/**
 * A member gift: points (awardType 0) or a coupon, and whether it is claimed (status 0) or claimable (1).
 */
public class UserRuleCouponVo {

	private int id;
	/**
	 * awardType and status are ints and read 0 when never set, which looks the same as a real 0.
	 */
	private int awardType;
	private int status;
	/** "1" 问诊券，其余体检券 */
	private String serviceType;
	/** 金额或点点币 */
	private int amount;
	/** 满多少可用 */
	private int leastAmount;
	/** 有效天数 */
	private int indate;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAwardType() {
		return awardType;
	}

	public void setAwardType(int awardType) {
		this.awardType = awardType;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getLeastAmount() {
		return leastAmount;
	}

	public void setLeastAmount(int leastAmount) {
		this.leastAmount = leastAmount;
	}

	/**
	 * Counted in days as an int; the class does not turn it into an expiry date.
	 */
	public int getIndate() {
		return indate;
	}

	public void setIndate(int indate) {
		this.indate = indate;
	}
}
