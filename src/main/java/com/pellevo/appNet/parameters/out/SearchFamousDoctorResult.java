/*
 * Holds one doctor entry returned by a famous-doctor search, extending BaseResult with doctor,
 * department and hospital details. All of these are strings except the int payType. Two entries
 * count as the same listing when doctor id, hospital id and department name match. hashCode is
 * built from those same three fields, so hash-based collections such as HashSet or HashMap group
 * equal entries together.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseResult;

/**
 * 名医查询返回结果
 */
public class SearchFamousDoctorResult extends BaseResult{
	
	/**
	 * 医生ID
	 * */
	private String bookDocId;
	
	/**
	 * 医生照片地址
	 * */
	private String docAvatar;
	
	/**
	 * 平台预约量
	 * */
	private String docBookCount;
	
	/**
	 * 医生介绍
	 * */
	private String docDescription;
	
	/**
	 * 医生专长
	 * */
	private String docGoodat;
	
	/**
	 * 医生姓名
	 * */
	private String docName;
	
	/**
	 * 科室名称
	 * */
	private String deptName;
	
	/**
	 * 职称
	 * */
	private String docTitle;
	
	/**
	 * 医院名称
	 * */
	private String hosName;
	
	/**
	 * 医院Id
	 * */
	private String bookHosId;
	
	/**
	 *诊间支付
	 * */
	private int payType;
	
	/**
	 * 疾病名称
	 * */
	private String diseaseName;
	
	/**
	 * 指定银行卡报销比例
	 * */
	private String subsidyProportion;

	public String getBookDocId() {
		return bookDocId;
	}

	public void setBookDocId(String bookDocId) {
		this.bookDocId = bookDocId;
	}

	public String getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(String bookHosId) {
		this.bookHosId = bookHosId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDiseaseName() {
		return diseaseName;
	}

	public void setDiseaseName(String diseaseName) {
		this.diseaseName = diseaseName;
	}

	public String getDocAvatar() {
		return docAvatar;
	}

	public void setDocAvatar(String docAvatar) {
		this.docAvatar = docAvatar;
	}

	public String getDocBookCount() {
		return docBookCount;
	}

	public void setDocBookCount(String docBookCount) {
		this.docBookCount = docBookCount;
	}

	public String getDocDescription() {
		return docDescription;
	}

	public void setDocDescription(String docDescription) {
		this.docDescription = docDescription;
	}

	public String getDocGoodat() {
		return docGoodat;
	}

	public void setDocGoodat(String docGoodat) {
		this.docGoodat = docGoodat;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getDocTitle() {
		return docTitle;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getSubsidyProportion() {
		return subsidyProportion;
	}

	public void setSubsidyProportion(String subsidyProportion) {
		this.subsidyProportion = subsidyProportion;
	}
	
	/**
	 * Returns false for null or for any object that is not a SearchFamousDoctorResult, because
	 * instanceof fails in both cases. Otherwise it compares bookDocId, bookHosId and deptName with
	 * String.equals and ignores every other field, such as docName or payType. Any field added to
	 * this comparison must also be added to hashCode.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SearchFamousDoctorResult)) {
			return false;
		}
		SearchFamousDoctorResult searchFamousDoctorResult = (SearchFamousDoctorResult) o;
		return this.bookDocId.equals(searchFamousDoctorResult.bookDocId)
				&& this.bookHosId.equals(searchFamousDoctorResult.bookHosId) &&
				this.deptName.equals(searchFamousDoctorResult.deptName);
	}
	
	/**
	 * Concatenates the three identity fields and hashes the resulting string, so equal objects get
	 * equal codes. Example: bookDocId "12", bookHosId "3" and deptName "Eye" hash the string
	 * "123Eye". The values "1", "23" and "Eye" produce the same code, and equals then tells the
	 * two apart.
	 */
	@Override
	public int hashCode() {
		return (this.bookDocId+this.bookHosId+this.deptName).hashCode();
	}
	
}
