/*
 * Records one booking: who made it, the local and platform ids of the hospital, department and
 * doctor, the booked date, half-day, number and fee, the order and number states, and where the
 * request came from. It links to a schedule and to a numbered slot through bookSchemeId and
 * bookNumId. It is a plain bean extending BaseReq with boxed fields that start as null. No method
 * checks that a state change is allowed.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

import java.util.Date;

public class BookOrder extends BaseReq {

	private Integer orderId;
	private String platOrderId;
	private String patientId;
	/**
	 * The local ids are Integers while the matching plat ids below are Strings. Both sets sit side
	 * by side, and nothing here checks that they name the same record.
	 */
	private Integer bookHosId;
	private Integer bookDeptId;
	private Integer bookDocId;
	private String platHosId;
	private String platDeptId;
	private String platDocId;
	/**
	 * bookTime is a Date, but numTime and gotoTime are Strings kept in whatever form the caller
	 * supplies.
	 */
	private Date bookTime;
	private String bookAmpm;
	private Integer bookNo;
	private Integer bookFee;

	/**
	 * A boxed Boolean has three states: true, false, and null when unset.
	 */
	private Boolean enable;
	private String orderState;
	private String numState;
	private String numPassword;
	private String numTime;
	private String gotoTime;
	private Date createTime;
	private Date cancelTime;
	private String bookIp;
	private String bookSpname;
	/**
	 * Also a boxed Boolean, so a read that is never set gives null rather than false.
	 */
	private Boolean bookLocal;
	private String bookChannel;

	private Integer bookSchemeId;
	private Integer bookNumId;
	/**
	 * Free text with no fixed format; it stays null until a caller sets it.
	 */
	private String bookFailReason;

	private Integer weekNo;
	private String clinicReason;

	/**
	 * A String state; BookRate carries the same orderId and platOrderId, which is how a rating can
	 * be tied back to this order.
	 */
	private String rateState;
	private String operatePatientId;
	private String openid;
	private String orderSource; // 预约来源

	/**
	 * BookRate has a clinicReason field of the same type, so the text can be carried over when a
	 * rating is made.
	 */
	public String getClinicReason() {
		return clinicReason;
	}

	public void setClinicReason(String clinicReason) {
		this.clinicReason = clinicReason;
	}

	public String getRateState() {
		return rateState;
	}

	public void setRateState(String rateState) {
		this.rateState = rateState;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public String getPlatOrderId() {
		return platOrderId;
	}

	public void setPlatOrderId(String platOrderId) {
		this.platOrderId = platOrderId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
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

	public String getPlatHosId() {
		return platHosId;
	}

	public void setPlatHosId(String platHosId) {
		this.platHosId = platHosId;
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

	public Date getBookTime() {
		return bookTime;
	}

	public void setBookTime(Date bookTime) {
		this.bookTime = bookTime;
	}

	public String getBookAmpm() {
		return bookAmpm;
	}

	public void setBookAmpm(String bookAmpm) {
		this.bookAmpm = bookAmpm;
	}

	public Integer getBookNo() {
		return bookNo;
	}

	public void setBookNo(Integer bookNo) {
		this.bookNo = bookNo;
	}

	public Integer getBookFee() {
		return bookFee;
	}

	public void setBookFee(Integer bookFee) {
		this.bookFee = bookFee;
	}

	/**
	 * Can return null; unboxing that result directly in a condition throws NullPointerException.
	 */
	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public String getNumState() {
		return numState;
	}

	public void setNumState(String numState) {
		this.numState = numState;
	}

	public String getNumPassword() {
		return numPassword;
	}

	public void setNumPassword(String numPassword) {
		this.numPassword = numPassword;
	}

	public String getNumTime() {
		return numTime;
	}

	public void setNumTime(String numTime) {
		this.numTime = numTime;
	}

	public String getGotoTime() {
		return gotoTime;
	}

	public void setGotoTime(String gotoTime) {
		this.gotoTime = gotoTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getCancelTime() {
		return cancelTime;
	}

	public void setCancelTime(Date cancelTime) {
		this.cancelTime = cancelTime;
	}

	public String getBookIp() {
		return bookIp;
	}

	public void setBookIp(String bookIp) {
		this.bookIp = bookIp;
	}

	public String getBookSpname() {
		return bookSpname;
	}

	public void setBookSpname(String bookSpname) {
		this.bookSpname = bookSpname;
	}

	public Boolean getBookLocal() {
		return bookLocal;
	}

	public void setBookLocal(Boolean bookLocal) {
		this.bookLocal = bookLocal;
	}

	public String getBookChannel() {
		return bookChannel;
	}

	public void setBookChannel(String bookChannel) {
		this.bookChannel = bookChannel;
	}

	public Integer getBookSchemeId() {
		return bookSchemeId;
	}

	public void setBookSchemeId(Integer bookSchemeId) {
		this.bookSchemeId = bookSchemeId;
	}

	public Integer getBookNumId() {
		return bookNumId;
	}

	public void setBookNumId(Integer bookNumId) {
		this.bookNumId = bookNumId;
	}

	public String getBookFailReason() {
		return bookFailReason;
	}

	public void setBookFailReason(String bookFailReason) {
		this.bookFailReason = bookFailReason;
	}

	/**
	 * An Integer here, while BookDocVo keeps weekNo as a primitive int that reads 0 when unset.
	 */
	public Integer getWeekNo() {
		return weekNo;
	}

	public void setWeekNo(Integer weekNo) {
		this.weekNo = weekNo;
	}

	public String getOperatePatientId() {
		return operatePatientId;
	}

	public void setOperatePatientId(String operatePatientId) {
		this.operatePatientId = operatePatientId;
	}

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}
}
