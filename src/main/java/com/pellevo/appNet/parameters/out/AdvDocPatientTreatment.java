/*
 * Serializable medical record entry tied to a health record by advDocPatId. It holds disease text,
 * visit time, creator id and name, creation time, and six image slots img1 to img6. Each image is
 * a separate String field rather than a list, so an empty slot is a null field, and code that
 * walks the images must check all six in turn.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;
import java.util.Date;

/**
 * One medical record (病历) of a health record: disease, visit time and up to six images.
 */
public class AdvDocPatientTreatment implements Serializable {

	private static final long serialVersionUID = 1L;

	private int treatmentId;
	/**
	 * Boxed Integer, matching UpdateTreatmentReq.advDocPatId, so it can be null when no health
	 * record id has been set.
	 */
	private Integer advDocPatId;
	private String disease;
	private Date treatmentTime;
	/** 创建者的 patientId */
	private int creater;
	/** 创建者名称 */
	private String createName;
	private Date createTime;
	private String img1;
	private String img2;
	private String img3;
	private String img4;
	private String img5;
	private String img6;

	public int getTreatmentId() {
		return treatmentId;
	}

	public void setTreatmentId(int treatmentId) {
		this.treatmentId = treatmentId;
	}

	public Integer getAdvDocPatId() {
		return advDocPatId;
	}

	public void setAdvDocPatId(Integer advDocPatId) {
		this.advDocPatId = advDocPatId;
	}

	public String getDisease() {
		return disease;
	}

	public void setDisease(String disease) {
		this.disease = disease;
	}

	public Date getTreatmentTime() {
		return treatmentTime;
	}

	public void setTreatmentTime(Date treatmentTime) {
		this.treatmentTime = treatmentTime;
	}

	public int getCreater() {
		return creater;
	}

	public void setCreater(int creater) {
		this.creater = creater;
	}

	/**
	 * Spelled createName here but createrName in UpdateTreatmentReq, so copying between the two
	 * must map the names by hand.
	 */
	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getImg1() {
		return img1;
	}

	public void setImg1(String img1) {
		this.img1 = img1;
	}

	public String getImg2() {
		return img2;
	}

	public void setImg2(String img2) {
		this.img2 = img2;
	}

	public String getImg3() {
		return img3;
	}

	public void setImg3(String img3) {
		this.img3 = img3;
	}

	public String getImg4() {
		return img4;
	}

	public void setImg4(String img4) {
		this.img4 = img4;
	}

	public String getImg5() {
		return img5;
	}

	public void setImg5(String img5) {
		this.img5 = img5;
	}

	public String getImg6() {
		return img6;
	}

	public void setImg6(String img6) {
		this.img6 = img6;
	}
}
