/*
 * Holds the fields of a new forum post: hospital and forum ids, title, body and a list of UserAtta
 * attachments, with the service name in a public field. Every accessor reads or writes one field,
 * and whatever BasePager holds travels with it.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

import java.util.List;

/**
 * A new community post (社区发帖): title, text and an optional image attachment.
 */
public class CommunityAddPostBean extends BasePager {

	/**
	 * Fixing the value at 1L stops Java serialization from deriving one from the class shape,
	 * which would change when a field is added.
	 */
	private static final long serialVersionUID = 1L;

	public String service = "ddyy.bbs.post.add";

	private String hosid;
	private String forumId;
	private String postTitle;
	private String postContent;
	/**
	 * The setter keeps the caller's list itself, not a copy, so later edits to that list show in
	 * the bean; it is null until set.
	 */
	private List<UserAtta> attaList;

	public String getHosid() {
		return hosid;
	}

	public void setHosid(String hosid) {
		this.hosid = hosid;
	}

	public String getForumId() {
		return forumId;
	}

	public void setForumId(String forumId) {
		this.forumId = forumId;
	}

	public String getPostTitle() {
		return postTitle;
	}

	public void setPostTitle(String postTitle) {
		this.postTitle = postTitle;
	}

	public String getPostContent() {
		return postContent;
	}

	public void setPostContent(String postContent) {
		this.postContent = postContent;
	}

	public List<UserAtta> getAttaList() {
		return attaList;
	}

	public void setAttaList(List<UserAtta> attaList) {
		this.attaList = attaList;
	}
}
