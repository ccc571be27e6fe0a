/*
 * Notice count request; userId is a boxed Integer, so it may stay null.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class NoticeUserCountReq extends BaseReq {

	public String service = "ddyy.sys.notice.user.count";
	public Integer userId;//用户ID
}
