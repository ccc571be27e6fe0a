/*
 * Serializable health record with personal details, medical history text fields and two counts.
 * Every history field is free text held as a String, weight and height included, and nothing here
 * parses them or checks units. id and sex are boxed Integers that may be null, while the two
 * counts are ints that default to 0.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;
import java.util.Date;

/**
 * 健康档案: one patient's health record, with the counts of its medical records and linked doctors.
 */
public class AdvDocPatient implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 健康档案ID */
	private Integer id;
	private String userName;
	/**
	 * Integer here but a String in InfoModifyReq.patientSex, so code that copies sex between the
	 * two must convert the value.
	 */
	private Integer userSex;
	private Date userBirthday;
	/** 婚姻状况 */
	private String userMarriage;
	/** 生育状况 */
	private String userFertility;
	/**
	 * Kept as text, so "65" and "65kg" are both stored unchanged; convert it before doing
	 * arithmetic.
	 */
	private String userWeight;
	private String userHeight;
	/** 所患疾病 */
	private String beIll;
	/** 手术史 */
	private String surgery;
	/** 既往史 */
	private String pastHistory;
	/** 家族史 */
	private String familyHistory;
	/** 过敏药物 */
	private String allergicDrug;
	/** 过敏其他 */
	private String allergicOther;
	/** 生活习惯，逗号分隔 */
	private String livingHabit;
	/** 病历数 */
	private int treatmentCount;
	/** 医生数 */
	private int docCount;

	/**
	 * May return null when no id has been set, because the field is a boxed Integer; unboxing that
	 * null into an int throws NullPointerException.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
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

	public Date getUserBirthday() {
		return userBirthday;
	}

	public void setUserBirthday(Date userBirthday) {
		this.userBirthday = userBirthday;
	}

	public String getUserMarriage() {
		return userMarriage;
	}

	public void setUserMarriage(String userMarriage) {
		this.userMarriage = userMarriage;
	}

	public String getUserFertility() {
		return userFertility;
	}

	public void setUserFertility(String userFertility) {
		this.userFertility = userFertility;
	}

	public String getUserWeight() {
		return userWeight;
	}

	public void setUserWeight(String userWeight) {
		this.userWeight = userWeight;
	}

	public String getUserHeight() {
		return userHeight;
	}

	public void setUserHeight(String userHeight) {
		this.userHeight = userHeight;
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

	/**
	 * Takes the whole comma-separated list as one string, e.g. "a,b,c"; this class never splits or
	 * joins it.
	 */
	public void setLivingHabit(String livingHabit) {
		this.livingHabit = livingHabit;
	}

	/**
	 * Returns 0 when never set, the same value as a record that has no medical records.
	 */
	public int getTreatmentCount() {
		return treatmentCount;
	}

	public void setTreatmentCount(int treatmentCount) {
		this.treatmentCount = treatmentCount;
	}

	public int getDocCount() {
		return docCount;
	}

	public void setDocCount(int docCount) {
		this.docCount = docCount;
	}
}
