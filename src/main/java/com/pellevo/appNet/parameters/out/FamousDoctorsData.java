/*
 * Serializable value object describing one doctor entry. It holds names and text for the doctor,
 * hospital, department and disease, plus numeric ids, a booking count, a pay type and a pin flag.
 * FamousDoctorsResult holds a list of these, and each field is reached through its own getter and
 * setter.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;

public class FamousDoctorsData implements Serializable{
	private String docName;
    private String docAvatar; // 医生头像
    private String docTitle;
    private String hosName;
    /**
     * Primitive int, so an unset id reads as 0 instead of null, and an unset value cannot be told
     * apart from a real id of 0.
     */
    private int bookHosId;
    /**
     * The accessors are isSticky and setSticky, so bean-style tools see a property named sticky
     * even though the field itself carries the is prefix.
     */
    private boolean isSticky; // 是否被某个名医堂固顶了
    private String docGoodat;
    private int docBookCount;
    private String deptName;
    private String diseaseName;
    private String docDescription;
    private int bookDocId;
    /**
     * Also a primitive int that defaults to 0. Nothing in this class gives particular values a
     * meaning.
     */
    private int payType;

	public int getBookDocId() {
		return bookDocId;
	}

	public void setBookDocId(int bookDocId) {
		this.bookDocId = bookDocId;
	}

	public int getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(int bookHosId) {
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

	public int getDocBookCount() {
		return docBookCount;
	}

	public void setDocBookCount(int docBookCount) {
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

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public boolean isSticky() {
		return isSticky;
	}

	public void setSticky(boolean sticky) {
		isSticky = sticky;
	}
}
