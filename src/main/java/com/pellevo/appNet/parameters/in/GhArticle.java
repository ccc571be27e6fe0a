/*
 * Carries one article record as a Serializable bean: each private field is read and written only
 * through its matching getter and setter, with no checks, defaults or derived values, so any field
 * may be null until set. The time and the count are held as Strings, so any parsing into dates or
 * numbers is left to callers.
 */
package com.pellevo.appNet.parameters.in;

import java.io.Serializable;

/**
 * <b>功能说明：</b>
 * <p>
 * 科普文章
 * </p>
 */
public class GhArticle implements Serializable{

	/**
	 * Pinned so Java serialization does not derive a version from the field layout; raise it if
	 * the fields change in a way old serialized copies cannot match.
	 */
	private static final long serialVersionUID = 1L;

	private Long ghArticleId;

	private Long ghDocinfoId;

	/**
	 * Text, not a Date, so no format is enforced here.
	 */
	private String ghArticleTime;

	private String ghArticleTitle;

	private String ghArticleContent;

	private String ghHosId;

	/**
	 * A String, so it cannot be added to or compared numerically without parsing first.
	 */
	private String ghArticleCount;
	
	private String ghArticleUrl;
	
	private String artFavId;

	public Long getGhArticleId() {
		return ghArticleId;
	}

	public void setGhArticleId(Long ghArticleId) {
		this.ghArticleId = ghArticleId;
	}

	public Long getGhDocinfoId() {
		return ghDocinfoId;
	}

	public void setGhDocinfoId(Long ghDocinfoId) {
		this.ghDocinfoId = ghDocinfoId;
	}

	public String getGhArticleTime() {
		return ghArticleTime;
	}

	public void setGhArticleTime(String ghArticleTime) {
		this.ghArticleTime = ghArticleTime;
	}

	public String getGhArticleTitle() {
		return ghArticleTitle;
	}

	public void setGhArticleTitle(String ghArticleTitle) {
		this.ghArticleTitle = ghArticleTitle;
	}

	public String getGhArticleContent() {
		return ghArticleContent;
	}

	public void setGhArticleContent(String ghArticleContent) {
		this.ghArticleContent = ghArticleContent;
	}

	public String getGhHosId() {
		return ghHosId;
	}

	public void setGhHosId(String ghHosId) {
		this.ghHosId = ghHosId;
	}

	public String getGhArticleCount() {
		return ghArticleCount;
	}

	public void setGhArticleCount(String ghArticleCount) {
		this.ghArticleCount = ghArticleCount;
	}

	/**
	 * Static accessor that returns the constant 1 and touches no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getGhArticleUrl() {
		return ghArticleUrl;
	}

	public void setGhArticleUrl(String ghArticleUrl) {
		this.ghArticleUrl = ghArticleUrl;
	}

	public String getArtFavId() {
		return artFavId;
	}

	public void setArtFavId(String artFavId) {
		this.artFavId = artFavId;
	}
}
