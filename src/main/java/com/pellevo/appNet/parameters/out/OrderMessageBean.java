/*
 * Request parameters for the service "ddyy.book.num.list". They identify one schedule by id, date,
 * half-day and hospital scheme id, and the caller by two separate patient fields.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class OrderMessageBean extends BaseReq {

	private static final long serialVersionUID = 1L;

	/**
	 * Private with accessors, unlike the public service fields in several sibling beans.
	 * setService replaces the preset value.
	 */
	private String service = "ddyy.book.num.list";
    /** 
     * 功能描述：排班id 
     */ 
    private String schid; 

    /** 
     * 功能描述：排班日期 
     */ 
    private String schdate; 

    /** 
     * 功能描述：上午下午 
     */ 
    private String ampm; 

    /** 
     * 功能描述：调用方身份证号 
     */ 
    private String patId; 

    /** 
     * 功能描述：医院排班号
     */ 
    private String bookSchemeId; 

    /**
     * Independent of patId. Both are plain strings, and setting one leaves the other unchanged, so
     * a caller needing both must set each.
     */
    private String patientId; 
    
    public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getSchid() {
		return schid;
	}

	public void setSchid(String schid) {
		this.schid = schid;
	}

	public String getSchdate() {
		return schdate;
	}

	public void setSchdate(String schdate) {
		this.schdate = schdate;
	}

	public String getAmpm() {
		return ampm;
	}

	public void setAmpm(String ampm) {
		this.ampm = ampm;
	}

	public String getPatId() {
		return patId;
	}

	public void setPatId(String patId) {
		this.patId = patId;
	}

	/**
	 * Static and only returns the constant, so it can be called without an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getBookSchemeId() {
		return bookSchemeId;
	}

	public void setBookSchemeId(String bookSchemeId) {
		this.bookSchemeId = bookSchemeId;
	}

	public String getPatientId() {
		return patientId;
	}

	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}

}
