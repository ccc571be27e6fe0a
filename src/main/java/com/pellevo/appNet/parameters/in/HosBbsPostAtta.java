/*
 * Describes one attachment of a forum post as a Serializable bean with plain getters and setters
 * and no logic. HosBbsPostVo keeps these in its attaList, so this type staying Serializable is
 * what lets a post carrying attachments serialize.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;
import java.util.Date;

public class HosBbsPostAtta implements Serializable
{
	/**
	 * Pinned so serialization does not derive a version from the field set.
	 */
	private static final long serialVersionUID = 1L;
	
	private String attaId;
	
	private String recordId;
	
	private String attaFilename;
	
	private String attaExtname;
	
	private String attaInfo;
	
	/**
	 * This is the only Date field; everything else, attaStatus included, is a String, and no value
	 * is checked here.
	 */
	private Date attaTime;
	
	private String attaUrl;
	
	private String attaStatus;

	public String getAttaId() {
		return attaId;
	}

	public void setAttaId(String attaId) {
		this.attaId = attaId;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public String getAttaFilename() {
		return attaFilename;
	}

	public void setAttaFilename(String attaFilename) {
		this.attaFilename = attaFilename;
	}

	public String getAttaExtname() {
		return attaExtname;
	}

	public void setAttaExtname(String attaExtname) {
		this.attaExtname = attaExtname;
	}

	public String getAttaInfo() {
		return attaInfo;
	}

	public void setAttaInfo(String attaInfo) {
		this.attaInfo = attaInfo;
	}

	public Date getAttaTime() {
		return attaTime;
	}

	public void setAttaTime(Date attaTime) {
		this.attaTime = attaTime;
	}

	public String getAttaUrl() {
		return attaUrl;
	}

	public void setAttaUrl(String attaUrl) {
		this.attaUrl = attaUrl;
	}

	public String getAttaStatus() {
		return attaStatus;
	}

	public void setAttaStatus(String attaStatus) {
		this.attaStatus = attaStatus;
	}

}
