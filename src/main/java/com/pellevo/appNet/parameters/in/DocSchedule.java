/*
 * Carries one schedule entry as a serializable bean: ids, content, patient name, status, push
 * values and a face URL. The date can arrive either as a Date through setScheduleTime or as text
 * in the public field time. getScheduleTime turns that text into a Date on the first read and
 * keeps the result.
 */
package com.pellevo.appNet.parameters.in;

import com.pellevo.utile.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class DocSchedule implements Serializable{
	private static final long serialVersionUID = 1L;
	private String scheduleId;	
	private Long did;
	/**
	 * docId is an Integer while did is a Long; both are held side by side and nothing checks that
	 * they agree.
	 */
	private Integer docId;
	private String hosId;
	private Long patId;
	private Date scheduleTime;
	private String schContent;
	private String patName;
	private String sStatus;
	private String pushDoc;
	private String pushPat;
	private String patFaceUrl;
	
	/**
	 * Raw time text. It is read only while scheduleTime is null, so set it before the first
	 * getScheduleTime call, because later edits are ignored once a Date is cached.
	 */
	public String time;
	public boolean isAdd;
	public boolean isDelete;
	public boolean isChange;
	
	public String getScheduleId() {
		return scheduleId;
	}
	public void setScheduleId(String scheduleId) {
		this.scheduleId = scheduleId;
	}
	public Long getDid() {
		return did;
	}
	public void setDid(Long did) {
		this.did = did;
	}
	public Integer getDocId() {
		return docId;
	}
	public void setDocId(Integer docId) {
		this.docId = docId;
	}
	public String getHosId() {
		return hosId;
	}
	public void setHosId(String hosId) {
		this.hosId = hosId;
	}
	public Long getPatId() {
		return patId;
	}
	public void setPatId(Long patId) {
		this.patId = patId;
	}
	public Date getScheduleTime() {
		// Parses lazily and stores the Date back, so DateUtil.stringToDate runs only once after a
		// successful parse. It runs again on every call while the result stays null, and
		// setScheduleTime(null) makes the next call parse time again.
		if(scheduleTime ==null){
			scheduleTime = DateUtil.stringToDate(time);
		}
		return scheduleTime;
	}
	public void setScheduleTime(Date scheduleTime) {
		this.scheduleTime = scheduleTime;
	}
	public String getSchContent() {
		return schContent;
	}
	public void setSchContent(String schContent) {
		this.schContent = schContent;
	}
	public String getPatName() {
		return patName;
	}
	public void setPatName(String patName) {
		this.patName = patName;
	}
	public String getsStatus() {
		return sStatus;
	}
	public void setsStatus(String sStatus) {
		this.sStatus = sStatus;
	}
	public String getPushDoc() {
		return pushDoc;
	}
	public void setPushDoc(String pushDoc) {
		this.pushDoc = pushDoc;
	}
	public String getPushPat() {
		return pushPat;
	}
	public void setPushPat(String pushPat) {
		this.pushPat = pushPat;
	}
	public String getPatFaceUrl() {
		return patFaceUrl;
	}
	public void setPatFaceUrl(String patFaceUrl) {
		this.patFaceUrl = patFaceUrl;
	}
	
	
}
