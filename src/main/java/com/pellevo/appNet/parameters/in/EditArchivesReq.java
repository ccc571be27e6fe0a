/*
 * Request object for changing an existing patient record; its service name is preset, and the
 * field is public and can be overwritten. Every field has a plain getter and setter with no
 * validation, so blank or null values pass through unchanged.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

import java.util.Date;

/**
 * 修改健康档案
 */
public class EditArchivesReq extends BaseReq {
	/**
	 * 接口名称 {@value} 默认填写
	 */
	public String service = "ddys.apiAdvDocPatientService.editArchives";
	/**
	 * Boxed Integer, null until set; this id selects which record the edit targets, so a request
	 * without it names no record.
	 */
	private Integer id;// 健康档案ID
	private String userMobile;// 会员手机号
	private String userName;// 就诊人姓名
	/**
	 * Boxed Integer with no range check; any numeric code the caller supplies is kept as given.
	 */
	private Integer userSex;// 性别
	private String userMarriage;// 婚姻状况
	private String userRelationship;// 与账号所属人的关系
	/**
	 * A java.util.Date, while the other personal values are strings, so how it is written out
	 * depends on whatever serializes this request, not on this class.
	 */
	private Date userBirthday;// 出生日期
	/**
	 * Weight and height are free text rather than numbers, so units and format are left to the
	 * caller.
	 */
	private String userWeight;// 体重
	private String userPicture;// 头像
	private String remarks;// 备注说明
	private String region;// 地区
	/**
	 * Free-text string like the other history fields, and null until set.
	 */
	private String beIll;
	private String surgery;// 手术史
	private String pastHistory;// 既往史
	private String familyHistory;// 家族史
	private String allergicDrug;// 过敏药物
	private String allergicOther;// 过敏其他
	private String livingHabit;// 生活习惯
	private String userHeight;// 身高
	/**
	 * Kept apart from id: one names the record being edited and the other the logged-in member.
	 * Setting only one leaves the other null.
	 */
	private Integer loginUserId;// 登录会员ID
	private String userFertility;// 生育状况
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getUserMobile() {
		return userMobile;
	}
	public void setUserMobile(String userMobile) {
		this.userMobile = userMobile;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public Integer getUserSex() {
		return userSex;
	}
	public void setUserSex(Integer userSex) {
		this.userSex = userSex;
	}
	public String getUserMarriage() {
		return userMarriage;
	}
	public void setUserMarriage(String userMarriage) {
		this.userMarriage = userMarriage;
	}
	public String getUserRelationship() {
		return userRelationship;
	}
	public void setUserRelationship(String userRelationship) {
		this.userRelationship = userRelationship;
	}
	
	
	public Date getUserBirthday() {
		return userBirthday;
	}
	public void setUserBirthday(Date userBirthday) {
		this.userBirthday = userBirthday;
	}
	public String getUserWeight() {
		return userWeight;
	}
	public void setUserWeight(String userWeight) {
		this.userWeight = userWeight;
	}
	public String getUserPicture() {
		return userPicture;
	}
	public void setUserPicture(String userPicture) {
		this.userPicture = userPicture;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getBeIll() {
		return beIll;
	}
	public void setBeIll(String beIll) {
		this.beIll = beIll;
	}
	public String getSurgery() {
		return surgery;
	}
	public void setSurgery(String surgery) {
		this.surgery = surgery;
	}
	public String getPastHistory() {
		return pastHistory;
	}
	public void setPastHistory(String pastHistory) {
		this.pastHistory = pastHistory;
	}
	public String getFamilyHistory() {
		return familyHistory;
	}
	public void setFamilyHistory(String familyHistory) {
		this.familyHistory = familyHistory;
	}
	public String getAllergicDrug() {
		return allergicDrug;
	}
	public void setAllergicDrug(String allergicDrug) {
		this.allergicDrug = allergicDrug;
	}
	public String getAllergicOther() {
		return allergicOther;
	}
	public void setAllergicOther(String allergicOther) {
		this.allergicOther = allergicOther;
	}
	public String getLivingHabit() {
		return livingHabit;
	}
	public void setLivingHabit(String livingHabit) {
		this.livingHabit = livingHabit;
	}
	public String getUserHeight() {
		return userHeight;
	}
	public void setUserHeight(String userHeight) {
		this.userHeight = userHeight;
	}
	public Integer getLoginUserId() {
		return loginUserId;
	}
	public void setLoginUserId(Integer loginUserId) {
		this.loginUserId = loginUserId;
	}
	public String getUserFertility() {
		return userFertility;
	}
	public void setUserFertility(String userFertility) {
		this.userFertility = userFertility;
	}
		
	
}
