/*
 * Request carrying user and doctor ids, reply text, two voice fields with a duration and three
 * image fields, all as strings; service is preset and replyType is final at 0.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class ChatReplyAddReq extends BaseReq{
	public String userId;
	public String docId;
	public String docName;
	public final int replyType = 0;
	public String replyContent;
	public String replyVoice;
	public String mp3ReplyVoice;
	public String voiceDuration;

	public String replyImg1;
	public String replyImg2;
	public String replyImg3;
	public String  service = "ddys.apiAdvDocPatientMessagingService.addMessage";
	
}
