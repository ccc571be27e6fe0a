/*
 * Serializable value bean for a video headline, with an id, display fields and click fields. Each
 * field is read and written through plain getters and setters with no checks.
 */
package com.pellevo.appNet.source.video;

import java.io.Serializable;

public class VideoHeadlines implements Serializable {

	/**
	 * Boxed Integer, so an unset id reads as null rather than 0.
	 */
	private Integer headlinesId;

	/**
	 * Every field starts null and the getters return it unchanged, so callers must handle unset
	 * values.
	 */
	private String clientType;

	private String headlinesName;

	private String headlinesLayout;

	private String headlinesImg;

	/**
	 * clickType and clickLayout are free strings, and no values are checked here.
	 */
	private String clickType;

	private String clickLayout;

	public Integer getHeadlinesId() {
		return headlinesId;
	}

	public void setHeadlinesId(Integer headlinesId) {
		this.headlinesId = headlinesId;
	}

	public String getClientType() {
		return clientType;
	}

	public void setClientType(String clientType) {
		this.clientType = clientType;
	}

	public String getHeadlinesName() {
		return headlinesName;
	}

	public void setHeadlinesName(String headlinesName) {
		this.headlinesName = headlinesName;
	}

	public String getHeadlinesLayout() {
		return headlinesLayout;
	}

	public void setHeadlinesLayout(String headlinesLayout) {
		this.headlinesLayout = headlinesLayout;
	}

	public String getHeadlinesImg() {
		return headlinesImg;
	}

	public void setHeadlinesImg(String headlinesImg) {
		this.headlinesImg = headlinesImg;
	}

	public String getClickType() {
		return clickType;
	}

	public void setClickType(String clickType) {
		this.clickType = clickType;
	}

	public String getClickLayout() {
		return clickLayout;
	}

	public void setClickLayout(String clickLayout) {
		this.clickLayout = clickLayout;
	}
}
