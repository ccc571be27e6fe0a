/*
 * Names the post to fetch by hosid and postId, next to the service name and BasePager's own
 * fields.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

/**
 * Requests one post with its replies (主贴详情).
 */
public class CommunityPostDetailsBean extends BasePager {

	private static final long serialVersionUID = 1L;

	public String service = "ddyy.bbs.post.detail";

	private String hosid;
	/**
	 * A boxed Long, so it stays null until set instead of defaulting to 0.
	 */
	private Long postId;

	public String getHosid() {
		return hosid;
	}

	public void setHosid(String hosid) {
		this.hosid = hosid;
	}

	public Long getPostId() {
		return postId;
	}

	public void setPostId(Long postId) {
		this.postId = postId;
	}
}
