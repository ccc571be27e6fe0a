/*
 * Carries one media item for the famous-doctor pages. It holds the item's kind (videoType), title,
 * cover image, full URL, description, tags, sort and category names and article body, its play and
 * like counters and creation time, and the doctor and hospital it belongs to. It has no logic:
 * every member is a field with a plain getter and setter. The fields are independent, so nothing
 * keeps docId and docName, for example, in step.
 */
package com.pellevo.appNet.parameters.out;

import java.util.Date;

/**
 * A famous-doctor video or article (videoType "1" a video) with its doctor and counters.
 */
public class VideoInfoVo {

	private int videoId;
	/**
	 * A String code, not an enum; any text the caller sets is kept as it is.
	 */
	private String videoType;
	private String videoTitle;
	private String videoImg;
	private String videoAllUrl;
	private String videoDesc;
	/** 标签，逗号分隔 */
	private String videoTags;
	private String videoSortName;
	private String categoryName;
	/** 资讯正文（HTML） */
	private String infoComment;
	/**
	 * Counters are ints that read 0 when absent, which looks the same as a real zero.
	 */
	private int allPlayNum;
	private int allUpNum;
	/**
	 * The setter stores the caller's Date object itself, so mutating that object later changes
	 * this bean too.
	 */
	private Date createTime;
	/** 0 表示没有可预约的医生 */
	private int docId;
	private String docName;
	private String docDesc;
	/**
	 * bookHosId is a plain int and hosName a String; like docId, an unset hospital id reads as 0.
	 */
	private int bookHosId;
	private String hosName;

	public int getVideoId() {
		return videoId;
	}

	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public String getVideoImg() {
		return videoImg;
	}

	public void setVideoImg(String videoImg) {
		this.videoImg = videoImg;
	}

	public String getVideoAllUrl() {
		return videoAllUrl;
	}

	public void setVideoAllUrl(String videoAllUrl) {
		this.videoAllUrl = videoAllUrl;
	}

	public String getVideoDesc() {
		return videoDesc;
	}

	public void setVideoDesc(String videoDesc) {
		this.videoDesc = videoDesc;
	}

	public String getVideoTags() {
		return videoTags;
	}

	public void setVideoTags(String videoTags) {
		this.videoTags = videoTags;
	}

	public String getVideoSortName() {
		return videoSortName;
	}

	public void setVideoSortName(String videoSortName) {
		this.videoSortName = videoSortName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getInfoComment() {
		return infoComment;
	}

	public void setInfoComment(String infoComment) {
		this.infoComment = infoComment;
	}

	public int getAllPlayNum() {
		return allPlayNum;
	}

	public void setAllPlayNum(int allPlayNum) {
		this.allPlayNum = allPlayNum;
	}

	public int getAllUpNum() {
		return allUpNum;
	}

	public void setAllUpNum(int allUpNum) {
		this.allUpNum = allUpNum;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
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

	public String getDocDesc() {
		return docDesc;
	}

	public void setDocDesc(String docDesc) {
		this.docDesc = docDesc;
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
}
