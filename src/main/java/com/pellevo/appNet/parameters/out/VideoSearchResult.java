/*
 * A flat holder for a search hit that can be one of several kinds, chosen by itype. The
 * kind-specific fields all sit side by side, so for any one hit some of them stay null or 0. Each
 * accessor reads or writes one field.
 */
package com.pellevo.appNet.parameters.out;

/**
 * A video search hit: itype 1 a department, 2 a doctor, otherwise a video.
 */
public class VideoSearchResult {

	/**
	 * An int selector; any value is stored the same way, and nothing here rejects an unknown one.
	 */
	private int itype;
	private int sortId;
	private String sortName;
	private String docName;
	private int videoId;
	private String videoTitle;
	/**
	 * videoType is a String while itype is an int, so the two type fields must be read and
	 * compared differently.
	 */
	private String videoType;

	public int getItype() {
		return itype;
	}

	public void setItype(int itype) {
		this.itype = itype;
	}

	public int getSortId() {
		return sortId;
	}

	public void setSortId(int sortId) {
		this.sortId = sortId;
	}

	public String getSortName() {
		return sortName;
	}

	public void setSortName(String sortName) {
		this.sortName = sortName;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}
}
