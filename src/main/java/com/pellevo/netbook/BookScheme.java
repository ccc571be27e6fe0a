/*
 * Describes one schedule slot for a doctor on a given date and half-day: local and platform ids,
 * department and doctor labels, fee, online flag, weekday, address and three number counts. It is
 * a Serializable bean extending BaseReq. BookNum entries point back to it through bookSchemeId,
 * and BookMultisitedDoc holds a list of these.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

import java.io.Serializable;
import java.util.Date;

public class BookScheme extends BaseReq  implements  Serializable{
	/**
	 * 1.schemeId主键
	 */
	private int bookSchemeId;
	/**
	 * 2.平台系统id
	 */
	private Long platSchemeId;
	/**
	 * 3.his系统id
	 */
	private String hosSchemeId;
	/**
	 * 4.hos外键
	 */
	private Integer bookHosId;
	/**
	 * 5.dept外键
	 */
	private Integer bookDeptId;
	/**
	 * 6.doc外键
	 */
	private Integer bookDocId;
	/**
	 * 7.平台deptId
	 */
	private String platDeptId;
	/**
	 * 8.平台docId
	 */
	private String platDocId;
	/**
	 * 9.科室名称
	 */
	private String deptName;
	/**
	 * 10.医生名称
	 */
	private String docName;
	/**
	 * 11.医生性别
	 */
	private String docSex;
	/**
	 * 12.医生职称
	 */
	private String docTitle;
	/**
	 * 13.排班日期
	 */
	private Date schemeDate;
	/**
	 * 14.排班情况
	 */
	private String schemeStats;
	/**
	 * 15.上下午
	 */
	private String schemeAmpm;
	/**
	 * 16.挂号费
	 */
	private Integer bookFee;
	/**
	 * 17.是否在线预约
	 */
	private Boolean onlineScheme;
	/**
	 * 18.星期
	 */
	private Integer weekNo;
	/**
	 * 19.就诊地点
	 */
	private String bookAddress;
	/**
	 * 20.总号源数量
	 */
	private Integer numCount;
	/**
	 * 21.当前可用号源
	 */
	private Integer numUnlock;
	/**
	 * 22.当前锁定号源
	 */
	private Integer numWait;

	/**
	 * bookSchemeId is a primitive int, so this getter never returns null and reads 0 before any
	 * set.
	 */
	public Integer getBookSchemeId() {
		return bookSchemeId;
	}

	/**
	 * Takes an Integer and unboxes it, so passing null throws NullPointerException instead of
	 * clearing the id.
	 */
	public void setBookSchemeId(Integer bookSchemeId) {
		this.bookSchemeId = bookSchemeId;
	}

	/**
	 * Boxed Long, so the result is null until set, unlike the primitive bookSchemeId.
	 */
	public Long getPlatSchemeId() {
		return platSchemeId;
	}

	public void setPlatSchemeId(Long platSchemeId) {
		this.platSchemeId = platSchemeId;
	}

	public String getHosSchemeId() {
		return hosSchemeId;
	}

	public void setHosSchemeId(String hosSchemeId) {
		this.hosSchemeId = hosSchemeId;
	}

	public Integer getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(Integer bookHosId) {
		this.bookHosId = bookHosId;
	}

	public Integer getBookDeptId() {
		return bookDeptId;
	}

	public void setBookDeptId(Integer bookDeptId) {
		this.bookDeptId = bookDeptId;
	}

	public Integer getBookDocId() {
		return bookDocId;
	}

	public void setBookDocId(Integer bookDocId) {
		this.bookDocId = bookDocId;
	}

	public String getPlatDeptId() {
		return platDeptId;
	}

	public void setPlatDeptId(String platDeptId) {
		this.platDeptId = platDeptId;
	}

	public String getPlatDocId() {
		return platDocId;
	}

	public void setPlatDocId(String platDocId) {
		this.platDocId = platDocId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getDocSex() {
		return docSex;
	}

	public void setDocSex(String docSex) {
		this.docSex = docSex;
	}

	public String getDocTitle() {
		return docTitle;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public Integer getBookFee() {
		return bookFee;
	}

	public void setBookFee(Integer bookFee) {
		this.bookFee = bookFee;
	}

	public Integer getWeekNo() {
		return weekNo;
	}

	public void setWeekNo(Integer weekNo) {
		this.weekNo = weekNo;
	}

	public String getBookAddress() {
		return bookAddress;
	}

	public void setBookAddress(String bookAddress) {
		this.bookAddress = bookAddress;
	}

	/**
	 * A Date here, while BookDocVo keeps the schedule date as a long plus a string.
	 */
	public Date getSchemeDate() {
		return schemeDate;
	}

	public void setSchemeDate(Date schemeDate) {
		this.schemeDate = schemeDate;
	}

	/**
	 * A boxed Boolean, so null means the flag was never set; BookDocVo's onlineScheme is a
	 * primitive that reads false instead.
	 */
	public Boolean getOnlineScheme() {
		return onlineScheme;
	}

	public void setOnlineScheme(Boolean onlineScheme) {
		this.onlineScheme = onlineScheme;
	}

	public String getSchemeAmpm() {
		return schemeAmpm;
	}

	public void setSchemeAmpm(String schemeAmpm) {
		this.schemeAmpm = schemeAmpm;
	}

	/**
	 * A String here, while BookDocVo stores schemeStats as an int.
	 */
	public String getSchemeStats() {
		return schemeStats;
	}

	public void setSchemeStats(String schemeStats) {
		this.schemeStats = schemeStats;
	}

	/**
	 * The three counts are stored separately and each may be null; the bean does not relate
	 * numUnlock or numWait to numCount.
	 */
	public Integer getNumCount() {
		return numCount;
	}

	public void setNumCount(Integer numCount) {
		this.numCount = numCount;
	}

	public Integer getNumUnlock() {
		return numUnlock;
	}

	public void setNumUnlock(Integer numUnlock) {
		this.numUnlock = numUnlock;
	}

	public Integer getNumWait() {
		return numWait;
	}

	public void setNumWait(Integer numWait) {
		this.numWait = numWait;
	}
}
