/*
 * Result holder for a user: the patient as a LogingUserBean, plus a success flag, coupon count,
 * growth value toward the next level, rank name, sign-in flag and a vipNo string.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;

public class LoginUserVo extends BaseResult {

	/**
	 * Typed with LogingUserBean from the parameters.in package, so changes to that class change
	 * what this result carries.
	 */
	private LogingUserBean bookPatient;
	/**
	 * Primitive boolean that stays false until setSucc(true) is called. Its getter is named
	 * isSucc.
	 */
	private boolean succ;

	/**
	 * 我的优惠券数量
	 */
	private int couponCount;
	/**
	 * 距离下一等级需要的经验值
	 */
	private int nextGrowthVal;

	/**
	 * 等级名称
	 */
	private String rank;
	/**
	 * 是否签到
	 */
	private String signFlag;
	
	/**
	 * rank, signFlag and vipNo are strings and read as null when unset. couponCount and
	 * nextGrowthVal are ints and read as 0.
	 */
	private String vipNo;

	public LogingUserBean getBookPatient() {
		return bookPatient;
	}

	public void setBookPatient(LogingUserBean bookPatient) {
		this.bookPatient = bookPatient;
	}

	public int getCouponCount() {
		return couponCount;
	}

	public void setCouponCount(int couponCount) {
		this.couponCount = couponCount;
	}

	public int getNextGrowthVal() {
		return nextGrowthVal;
	}

	public void setNextGrowthVal(int nextGrowthVal) {
		this.nextGrowthVal = nextGrowthVal;
	}

	public String getRank() {
		return rank;
	}

	public void setRank(String rank) {
		this.rank = rank;
	}

	public String getSignFlag() {
		return signFlag;
	}

	public void setSignFlag(String signFlag) {
		this.signFlag = signFlag;
	}

	public boolean isSucc() {
		return succ;
	}

	public void setSucc(boolean succ) {
		this.succ = succ;
	}

	public String getVipNo() {
		return vipNo;
	}

	public void setVipNo(String vipNo) {
		this.vipNo = vipNo;
	}


}
