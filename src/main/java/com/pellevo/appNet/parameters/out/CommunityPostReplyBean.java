/*
 * Paged request parameters for adding a reply to a post. BasePager supplies the paging fields, and
 * this class adds the hospital id, the post id, the id of the reply being answered and the reply
 * text.
 */
package com.pellevo.appNet.parameters.out;

import com.pellevo.appNet.parameters.base.BasePager;

public class CommunityPostReplyBean extends BasePager {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Preset to "appaddhosbbspostreply" when the bean is built. setService replaces it, so a
	 * caller that reuses one bean for another service must reset it.
	 */
	private String service = "appaddhosbbspostreply";
	private String hosid;
	
	/**
	 * Boxed Long, so it stays null until setPostId is called rather than defaulting to 0.
	 */
	private Long  postId;
	
	private Long replyReplyId;//回复评论id
	
	private String replyContent;//回复评论内容

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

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

	public Long getReplyReplyId() {
		return replyReplyId;
	}

	public void setReplyReplyId(Long replyReplyId) {
		this.replyReplyId = replyReplyId;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

}
