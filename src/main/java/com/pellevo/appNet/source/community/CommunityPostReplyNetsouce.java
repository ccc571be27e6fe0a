/*
 * Posts a comment: createRequest copies the four public fields into a CommunityPostReplyReq body,
 * and parseResponse deserializes the reply JSON into CommunityPostReplyData.
 */
package com.pellevo.appNet.source.community;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;

/**
 * 发表评论
*/
public class CommunityPostReplyNetsouce extends AbstractNetSource {
	
	public String hosid;
	
	public Long postId;
	
	/**
	 * Boxed and may stay null; it is copied to the body unchanged.
	 */
	public Long replyReplyId;
	
	public String replyContent;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected CommunityPostReplyReq buildRequest(){
		CommunityPostReplyReq request = new CommunityPostReplyReq();
		request.body.setHosid(hosid);
		request.body.setPostId(postId);
		request.body.setReplyReplyId(replyReplyId);
		request.body.setReplyContent(replyContent);
		return request;
	}
	
	
	/**
	 * The bytes are decoded with the platform default charset before JSON parsing.
	 */
	protected CommunityPostReplyData parseData(byte[] data){
		return JsonUtile.deserialize(new String(data), CommunityPostReplyData.class);
	}

}
