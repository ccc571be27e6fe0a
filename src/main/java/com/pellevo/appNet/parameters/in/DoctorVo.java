/*
 * Groups one doctor's DocInfo, a scheme status string and a list of YyghYyysVoV2 entries into a
 * serializable object with plain accessors. The list is stored by reference, so a caller that
 * keeps it shares changes, and it stays null if it is never set.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.List;

public class DoctorVo implements Serializable {
	private static final long serialVersionUID = 1L;
	private DocInfo docInfo;
	private String schemeStatus;
	private List<YyghYyysVoV2> yyysList;
	public DocInfo getDocInfo() {
		return docInfo;
	}
	public String getSchemeStatus() {
		return schemeStatus;
	}
	public void setSchemeStatus(String schemeStatus) {
		this.schemeStatus = schemeStatus;
	}
	public void setDocInfo(DocInfo docInfo) {
		this.docInfo = docInfo;
	}
	public List<YyghYyysVoV2> getYyysList() {
		return yyysList;
	}
	public void setYyysList(List<YyghYyysVoV2> yyysList) {
		this.yyysList = yyysList;
	}
}
