/*
 * Holds one comment for display: its id, the author's nickname and portrait, the text, the like
 * count and the pointed flag, through plain accessors only.
 */
package com.pellevo.appNet.parameters.out;

/**
 * A comment on a video, with its likes and whether this user liked it (pointed).
 */
public class VideoCommentResult {

	private int id;
	private String nickName;
	private String userPortrait;
	private String commentContent;
	/**
	 * This class updates neither pointCount nor pointed, so a caller that changes one after a like
	 * must set the other to keep them in step.
	 */
	private int pointCount;
	/**
	 * An int flag rather than a boolean, so readers compare it against a number.
	 */
	private int pointed;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserPortrait() {
		return userPortrait;
	}

	public void setUserPortrait(String userPortrait) {
		this.userPortrait = userPortrait;
	}

	public String getCommentContent() {
		return commentContent;
	}

	public void setCommentContent(String commentContent) {
		this.commentContent = commentContent;
	}

	public int getPointCount() {
		return pointCount;
	}

	public void setPointCount(int pointCount) {
		this.pointCount = pointCount;
	}

	public int getPointed() {
		return pointed;
	}

	public void setPointed(int pointed) {
		this.pointed = pointed;
	}
}
