/*
 * Request parameters for adding a reply to a consultation. Values are written through the setters
 * or the public fields, and the service identifier keeps its default unless the public field is
 * reassigned.
 */
package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

public class ResetMsgReplyBean extends BaseReq {
	private static final long serialVersionUID = 1L;

	public String service = "ddyy.book.consult.reply.add";
	
//咨询id
	public Integer consultId;
//咨询回复内容
	public String replyContent;
//用户id
	public Integer userId;
	/**
	 *咨询id
	 *@param consultId 
	 */
	public void setConsultId(Integer consultId) {
		this.consultId = consultId;
	}
	/**
	 *咨询回复内容
	 *@param replyContent 
	 */
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
	/**
	 *用户id
	 *@param userId 
	 */
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
}
