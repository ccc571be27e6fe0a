/*
 * Serializable link between a health record and one doctor. It carries the link's id, the doctor's
 * id, and display data: avatar, title, department, hospital and specialty. id and docId are
 * separate ints that both default to 0, so passing docId where advDocPatId is expected compiles
 * but points at the wrong record.
 */
package com.pellevo.appNet.parameters.out;

import java.io.Serializable;

/**
 * A doctor linked to a health record; id is the record (advDocPatId) the screens pass on.
 */
public class AdvDocPatientMiddleVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An int here, while UpdateTreatmentReq.advDocPatId is an Integer, so the value boxes
	 * automatically when passed across.
	 */
	private int id;
	private int docId;
	private String docName;
	private String docAvatar;
	private String docTitle;
	private String deptName;
	private String hosName;
	private String docGoodat;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDocId() {
		return docId;
	}

	public void setDocId(int docId) {
		this.docId = docId;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public String getDocAvatar() {
		return docAvatar;
	}

	public void setDocAvatar(String docAvatar) {
		this.docAvatar = docAvatar;
	}

	public String getDocTitle() {
		return docTitle;
	}

	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getHosName() {
		return hosName;
	}

	public void setHosName(String hosName) {
		this.hosName = hosName;
	}

	public String getDocGoodat() {
		return docGoodat;
	}

	public void setDocGoodat(String docGoodat) {
		this.docGoodat = docGoodat;
	}
}
