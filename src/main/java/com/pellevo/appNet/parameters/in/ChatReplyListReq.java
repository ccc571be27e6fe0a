/*
 * Request with int user and doctor ids, which stay 0 until set, and a preset service.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class ChatReplyListReq extends BaseReq{
	public int userId;
	public int docId;
	public String  service = "ddys.apiAdvDocPatientMessagingService.messageDetail";
}
