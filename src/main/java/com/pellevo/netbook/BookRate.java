/*
 * Holds one rating tied to an order: the patient and order ids, the hospital, department and
 * doctor rated, three integer scores, the clinic reason and time, free-text content, and the
 * source of the rating. It is a plain bean extending BaseReq and does no validation.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

import java.util.Date;

public class BookRate extends BaseReq {

	private Integer rateId;
	private String patientId;
	/**
	 * orderId and platOrderId match the fields of the same names in BookOrder and link a rating to
	 * its order.
	 */
	private Integer orderId;
	private String platOrderId;
	/**
	 * bookHosId is a nullable Integer, but bookDeptId and bookDocId are primitives, so an unset
	 * department or doctor reads as 0 rather than null.
	 */
	private Integer bookHosId;
	private int bookDeptId;
	private int bookDocId;
	/**
	 * These are three separate int scores with no range check here; each is 0 until set.
	 */
	private int rateManner;
	private int rateEffect;
	private int rateMedical;
	private String clinicReason;
	private Date clinicTime;
	private String rateContent;
	private String rateSpid;
	private String rateChannel;
	private Boolean enable;
	private Date createTime;

	public Integer getRateId() {
		return rateId;
	}

	public void setRateId(Integer rateId) {
		this.rateId = rateId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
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

	public Integer getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(Integer bookHosId) {
		this.bookHosId = bookHosId;
	}

	public int getBookDeptId() {
		return bookDeptId;
	}

	public void setBookDeptId(int bookDeptId) {
		this.bookDeptId = bookDeptId;
	}

	public int getBookDocId() {
		return bookDocId;
	}

	public void setBookDocId(int bookDocId) {
		this.bookDocId = bookDocId;
	}

	public int getRateManner() {
		return rateManner;
	}

	public void setRateManner(int rateManner) {
		this.rateManner = rateManner;
	}

	public int getRateEffect() {
		return rateEffect;
	}

	public void setRateEffect(int rateEffect) {
		this.rateEffect = rateEffect;
	}

	public int getRateMedical() {
		return rateMedical;
	}

	public void setRateMedical(int rateMedical) {
		this.rateMedical = rateMedical;
	}

	public String getClinicReason() {
		return clinicReason;
	}

	public void setClinicReason(String clinicReason) {
		this.clinicReason = clinicReason;
	}

	public Date getClinicTime() {
		return clinicTime;
	}

	public void setClinicTime(Date clinicTime) {
		this.clinicTime = clinicTime;
	}

	public String getRateContent() {
		return rateContent;
	}

	public void setRateContent(String rateContent) {
		this.rateContent = rateContent;
	}

	public String getRateSpid() {
		return rateSpid;
	}

	public void setRateSpid(String rateSpid) {
		this.rateSpid = rateSpid;
	}

	public String getRateChannel() {
		return rateChannel;
	}

	public void setRateChannel(String rateChannel) {
		this.rateChannel = rateChannel;
	}

	/**
	 * The field is a boxed Boolean, so this may return null, and unboxing null throws
	 * NullPointerException.
	 */
	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
