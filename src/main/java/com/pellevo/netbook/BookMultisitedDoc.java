/*
 * Pairs a doctor's hospital, department and doctor ids and names with a second set of ids prefixed
 * multi for another hospital, and carries a list of BookScheme entries. It is a plain bean
 * extending BaseReq, and its getters return exactly what the setters stored.
 */
package com.pellevo.netbook;

import com.common.net.util.BaseReq;

import java.util.List;

public class BookMultisitedDoc extends BaseReq {

	private int bookHosId;
	private String hosName;
	/**
	 * The department and doctor ids are boxed Integers and may be null, while bookHosId and the
	 * multi ids are primitives that read 0 when unset.
	 */
	private Integer bookDeptId;
	private String deptName;
	private Integer bookDocId;
	private String docName;
	/**
	 * The setter stores the caller's list reference without copying it.
	 */
	private List<BookScheme> schemeList;
	private String platDocId;
	/**
	 * The types are crossed: platHosId is an int but multiPlatHosId is a String, and platDocId is
	 * a String but multiPlatDocId is an int. Matching a pair therefore means converting one side.
	 */
	private int platHosId;
	private String multiPlatHosId;
	private int multiPlatDocId;
	private String multiHosName;
	private int multiBookHosId;
	private int multiBookDocId;

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public Integer getBookDeptId() {
		return bookDeptId;
	}

	public void setBookDeptId(Integer bookDeptId) {
		this.bookDeptId = bookDeptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public Integer getBookDocId() {
		return bookDocId;
	}

	public void setBookDocId(Integer bookDocId) {
		this.bookDocId = bookDocId;
	}

	public List<BookScheme> getSchemeList() {
		return schemeList;
	}

	public void setSchemeList(List<BookScheme> schemeList) {
		this.schemeList = schemeList;
	}

	public int getBookHosId() {
		return bookHosId;
	}

	public void setBookHosId(int bookHosId) {
		this.bookHosId = bookHosId;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public int getMultiBookDocId() {
		return multiBookDocId;
	}

	public void setMultiBookDocId(int multiBookDocId) {
		this.multiBookDocId = multiBookDocId;
	}

	public int getMultiBookHosId() {
		return multiBookHosId;
	}

	public void setMultiBookHosId(int multiBookHosId) {
		this.multiBookHosId = multiBookHosId;
	}

	public String getMultiHosName() {
		return multiHosName;
	}

	public void setMultiHosName(String multiHosName) {
		this.multiHosName = multiHosName;
	}

	public int getMultiPlatDocId() {
		return multiPlatDocId;
	}

	public void setMultiPlatDocId(int multiPlatDocId) {
		this.multiPlatDocId = multiPlatDocId;
	}

	public String getMultiPlatHosId() {
		return multiPlatHosId;
	}

	public void setMultiPlatHosId(String multiPlatHosId) {
		this.multiPlatHosId = multiPlatHosId;
	}

	public String getPlatDocId() {
		return platDocId;
	}

	public void setPlatDocId(String platDocId) {
		this.platDocId = platDocId;
	}

	public int getPlatHosId() {
		return platHosId;
	}

	public void setPlatHosId(int platHosId) {
		this.platHosId = platHosId;
	}
}
