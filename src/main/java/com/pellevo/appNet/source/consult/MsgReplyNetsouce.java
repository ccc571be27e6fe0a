/*
 * Builds a consultation reply request: callers fill the private fields through setters,
 * createRequest returns a MsgReplyReq, and parseData reads the reply JSON as a BaseResult and
 * copies its msg and code into a MsgReplyData.
 */
package com.pellevo.appNet.source.consult;

import com.common.net.AbstractNetData;
import com.common.net.AbstractNetSource;
import com.common.net.able.Request;
import com.common.utile.JsonUtile;
import com.pellevo.appNet.parameters.base.BaseResult;

/**
 * 咨询回复
*/
public class MsgReplyNetsouce extends AbstractNetSource {
	
	private Integer consultId;
	
	private String replyContent;
	
	private String replyImg;
	
	private Integer adminId;
	
	private Integer userId;
	
	private Integer bookDocId;
	
	@Override
	protected AbstractNetData parseResponse(byte[] data) {
		return parseData(data);
	}
	
	@Override
	protected Request createRequest() {
		return buildRequest();
	}
	
	protected MsgReplyReq buildRequest(){
		MsgReplyReq request = new MsgReplyReq();
		return request;
	}
	
	
	/**
	 * Decodes the bytes with the platform default charset. If deserialization yields null, null is
	 * returned rather than an empty MsgReplyData.
	 */
	protected MsgReplyData parseData(byte[] data){
		String jsonStr = new String(data);
		MsgReplyData source = null;
		BaseResult result = JsonUtile.deserialize(jsonStr, BaseResult.class);
		if(result != null){
			// Only msg and code are copied, since MsgReplyData adds no fields of its own.
			source = new MsgReplyData();
			source.msg = result.getMsg();
			source.code = result.getCode();
		}
		return source;
	}
	
	public void setConsultId(Integer consultId) {
		this.consultId = consultId;
	}
	
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
	
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	
	public void setBookDocId(Integer bookDocId) {
		this.bookDocId = bookDocId;
	}
}
