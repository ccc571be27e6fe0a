package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

/**
 * Paged request for the posts of one forum (主题列表); the page comes from BasePager.
 */
public class CommunityPostBean extends BasePager {

	private static final long serialVersionUID = 1L;

	public String service = "ddyy.bbs.post.list";

	private String hosid;
	/** 子社区id */
	private String forumId;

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
}
