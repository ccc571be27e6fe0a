/*
 * Holds one doctor's booking view: the data inherited from BookDoc, plus hospital and department
 * labels, the doctor's schedule list, the other sites the doctor works at, collect status, fee and
 * payment details, and the counts for one schedule slot. It is a plain mutable bean. Each getter
 * returns the field exactly as set, and primitive fields read 0 or false until a setter runs.
 * Nothing here derives or cross-checks a value, so whoever fills the bean decides whether the
 * counts and fees agree.
 */
package com.pellevo.netbook;

import java.math.BigDecimal;
import java.util.List;

public class BookDocVo extends BookDoc {

	private int bookDeptId;
	private int bookHosId;
	private String hosName;
	private String hosLevel;
	private String deptName;
	private String hosAddress;
	private String docName;
	private String docSex;
	private String docTitle;
	private String platDeptId;
	private String platDocId;

	private String schemeStatus;
	private String schemeDay;

	/**
	 * The setter keeps the caller's list reference without copying it, so a later change to that
	 * list shows through getDeptSchemeList.
	 */
	private List<BookSchemeVo> deptSchemeList;

	/**
	 * Each BookMultisitedDoc pairs the doctor's ids at one hospital with the matching ids at
	 * another; the field stays null until set.
	 */
	private List<BookMultisitedDoc> multisitedDocList;

	/**
	 * Kept as a String rather than a boolean, so callers compare text instead of testing a flag.
	 */
	private String isCollect;// 是否收藏

	private int collectId;// 收藏主键

	private String numFlag;// 号池标识

	private String payType;// 支付方式

	private String subsidyFee;// 补助费用

	/**
	 * A boxed Integer, so it can stay null when no fee is given; the setBookFee overloads below
	 * both write to it.
	 */
	private Integer bookFee;// 挂号费

	private String fractionName; // 出诊地点

	/**
	 * One field read through two methods, getPay and isPay, which return the same value; it starts
	 * false.
	 */
	private boolean isPay;// 是否支付

	/**
	 * A BigDecimal keeps the paid amount exact, while bookFee holds only a whole number.
	 */
	private BigDecimal payPrice;// 挂号支付费用

	private String avgScore;// 医生平均评分

	private Integer advDocId;// 广告挂号医生id

	public BookDocVo() {
	}

	public int getBookDeptId() {
		return bookDeptId;
	}

	public void setBookDeptId(int bookDeptId) {
		this.bookDeptId = bookDeptId;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public String getHosLevel() {
		return hosLevel;
	}

	public void setHosLevel(String hosLevel) {
		this.hosLevel = hosLevel;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getSchemeStatus() {
		return schemeStatus;
	}

	public void setSchemeStatus(String schemeStatus) {
		this.schemeStatus = schemeStatus;
	}

	public String getSchemeDay() {
		return schemeDay;
	}

	public void setSchemeDay(String schemeDay) {
		this.schemeDay = schemeDay;
	}

	public List<BookSchemeVo> getDeptSchemeList() {
		return deptSchemeList;
	}

	public void setDeptSchemeList(List<BookSchemeVo> deptSchemeList) {
		this.deptSchemeList = deptSchemeList;
	}

	public List<BookMultisitedDoc> getMultisitedDocList() {
		return multisitedDocList;
	}

	public void setMultisitedDocList(List<BookMultisitedDoc> multisitedDocList) {
		this.multisitedDocList = multisitedDocList;
	}

	public String getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(String isCollect) {
		this.isCollect = isCollect;
	}

	public int getCollectId() {
		return collectId;
	}

	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}

	public String getNumFlag() {
		return numFlag;
	}

	public void setNumFlag(String numFlag) {
		this.numFlag = numFlag;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getSubsidyFee() {
		return subsidyFee;
	}

	public void setSubsidyFee(String subsidyFee) {
		this.subsidyFee = subsidyFee;
	}

	public Integer getBookFee() {
		return bookFee;
	}

	public void setBookFee(Integer bookFee) {
		this.bookFee = bookFee;
	}

	public String getFractionName() {
		return fractionName;
	}

	public void setFractionName(String fractionName) {
		this.fractionName = fractionName;
	}

	public boolean getPay() {
		return isPay;
	}

	public void setPay(boolean isPay) {
		this.isPay = isPay;
	}

	public BigDecimal getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(BigDecimal payPrice) {
		this.payPrice = payPrice;
	}

	public String getHosAddress() {
		return hosAddress;
	}

	public void setHosAddress(String hosAddress) {
		this.hosAddress = hosAddress;
	}

	public boolean isPay() {
		return isPay;
	}

	public String getAvgScore() {
		return avgScore;
	}

	public void setAvgScore(String avgScore) {
		this.avgScore = avgScore;
	}

	public Integer getAdvDocId() {
		return advDocId;
	}

	public void setAdvDocId(Integer advDocId) {
		this.advDocId = advDocId;
	}

	/**
	 * An overload of setBookFee(Integer). A call with an int literal picks this one and boxes it,
	 * while a call with an Integer variable or with null picks the Integer form.
	 */
	public void setBookFee(int bookFee) {
		this.bookFee = bookFee;
	}

	private int bookSchemeId;

	public int getBookSchemeId() {
		return bookSchemeId;
	}

	public void setBookSchemeId(int bookSchemeId) {
		this.bookSchemeId = bookSchemeId;
	}

	/**
	 * These three slot counts are stored as given; the bean does not relate numUnlock or numWait
	 * to numCount.
	 */
	private int numCount;
	private int numUnlock;
	private int numWait;

	private boolean onlineScheme;
	private int schMaxDays;
	private String schemeAmpm;
	/**
	 * A long here, whereas BookScheme stores the schedule date as a Date. schemeDateStr next to it
	 * holds a text form, and nothing keeps the two in step.
	 */
	private long schemeDate;
	private String schemeDateStr;
	/**
	 * An int here, while BookScheme stores a field of the same name as a String, so copying
	 * between them needs a conversion.
	 */
	private int schemeStats;
	private int weekNo;

	public int getNumCount() {
		return numCount;
	}

	public void setNumCount(int numCount) {
		this.numCount = numCount;
	}

	public int getNumUnlock() {
		return numUnlock;
	}

	public void setNumUnlock(int numUnlock) {
		this.numUnlock = numUnlock;
	}

	public int getNumWait() {
		return numWait;
	}

	public void setNumWait(int numWait) {
		this.numWait = numWait;
	}

	public boolean isOnlineScheme() {
		return onlineScheme;
	}

	public void setOnlineScheme(boolean onlineScheme) {
		this.onlineScheme = onlineScheme;
	}

	public int getSchMaxDays() {
		return schMaxDays;
	}

	public void setSchMaxDays(int schMaxDays) {
		this.schMaxDays = schMaxDays;
	}

	public String getSchemeAmpm() {
		return schemeAmpm;
	}

	public void setSchemeAmpm(String schemeAmpm) {
		this.schemeAmpm = schemeAmpm;
	}

	public long getSchemeDate() {
		return schemeDate;
	}

	public void setSchemeDate(long schemeDate) {
		this.schemeDate = schemeDate;
	}

	public String getSchemeDateStr() {
		return schemeDateStr;
	}

	public void setSchemeDateStr(String schemeDateStr) {
		this.schemeDateStr = schemeDateStr;
	}

	public int getSchemeStats() {
		return schemeStats;
	}

	public void setSchemeStats(int schemeStats) {
		this.schemeStats = schemeStats;
	}

	public int getWeekNo() {
		return weekNo;
	}

	public void setWeekNo(int weekNo) {
		this.weekNo = weekNo;
	}

}
