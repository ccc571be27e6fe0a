/*
 * Request parameter bean extending BaseReq whose service field defaults to "ddyy.book.rate.add"
 * and whose other fields carry a user, an order, three satisfaction scores, comment text, clinic
 * details, an overall score and a type; each value passes through a plain getter and setter with
 * no checks.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class AccessBean extends BaseReq {

	/**
	 * Public as well as exposed through getService and setService, so code may change it directly
	 * or through the setter; both paths write this same field.
	 */
	public String service = "ddyy.book.rate.add";
	private Integer userId;// 用户ID
	private Integer orderId;// 预约订单ID
	private Integer rateManner;// 服务态度满意度
	private Integer rateEffect;// 治疗效果满意度
	private Integer rateMedical;// 就诊环境满意度
	private String rateContent;// 评论内容
	private String clinicReason;//其他医院就诊原因
	private String clinicTime;//其他医院就诊时间
	/**
	 * The setter accepts any Integer, including null; nothing in this class limits the value it
	 * stores.
	 */
	private Integer rateScore;// 评分分值 0-5
	/**
	 * Starts as "1" on every new instance, so a caller that never calls setRateType sends that
	 * value.
	 */
	private String rateType = "1";// 评论类型 1:在线问诊 0:挂号预约



	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public Integer getRateScore() {
		return rateScore;
	}

	public void setRateScore(Integer rateScore) {
		this.rateScore = rateScore;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getRateManner() {
		return rateManner;
	}

	public void setRateManner(Integer rateManner) {
		this.rateManner = rateManner;
	}

	public Integer getRateEffect() {
		return rateEffect;
	}

	public void setRateEffect(Integer rateEffect) {
		this.rateEffect = rateEffect;
	}

	public Integer getRateMedical() {
		return rateMedical;
	}

	public void setRateMedical(Integer rateMedical) {
		this.rateMedical = rateMedical;
	}

	public String getRateContent() {
		return rateContent;
	}

	public void setRateContent(String rateContent) {
		this.rateContent = rateContent;
	}

	public String getClinicReason() {
		return clinicReason;
	}

	public void setClinicReason(String clinicReason) {
		this.clinicReason = clinicReason;
	}

	public String getClinicTime() {
		return clinicTime;
	}

	public void setClinicTime(String clinicTime) {
		this.clinicTime = clinicTime;
	}
}
