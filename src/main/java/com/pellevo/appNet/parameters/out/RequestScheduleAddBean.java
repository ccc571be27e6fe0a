/*
 * Request parameters for creating a schedule entry, under the preset service name
 * "appadddocschedule". They carry a patient id, the time, the content, repeat settings and two
 * push settings.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * 新建日程Bean
 *
 */
public class RequestScheduleAddBean extends BaseReq {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed Long, which is null until setPatId is called.
	 */
	private Long patId;
	private String service = "appadddocschedule";
	
	
	/**
	 * The time is kept as a string, and this class does no parsing or format check.
	 */
	private String scheduleTime;
	private String schContent;
	/**
	 * repeat is a string while repeatCount is a boxed Integer. The two are set separately, and
	 * nothing here checks that they agree.
	 */
	private String repeat;
	
	
	private String pushDoc;
	private String pushPat;
	/**
	 * Null rather than 0 when unset, so code that unboxes it to an int must check for null first.
	 */
	private Integer repeatCount;
	
	
	public Integer getRepeatCount() {
		return repeatCount;
	}
	public void setRepeatCount(Integer repeatCount) {
		this.repeatCount = repeatCount;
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
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	public Long getPatId() {
		return patId;
	}
	public void setPatId(Long patId) {
		this.patId = patId;
	}
	public String getScheduleTime() {
		return scheduleTime;
	}
	public void setScheduleTime(String scheduleTime) {
		this.scheduleTime = scheduleTime;
	}
	public String getSchContent() {
		return schContent;
	}
	public void setSchContent(String schContent) {
		this.schContent = schContent;
	}
	public String getRepeat() {
		return repeat;
	}
	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}
	
}
