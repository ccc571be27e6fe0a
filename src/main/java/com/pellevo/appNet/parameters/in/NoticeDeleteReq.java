/*
 * Notice delete request for userId, with noticeType starting as "2".
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class NoticeDeleteReq extends BaseReq {

	public String service = "ddyy.sys.notice.delete";
	public String userId;//-- 用户ID
	public String noticeType = "2";//-- 通知类型，默认为2

}
