package com.pellevo.appNet.parameters.out;

import com.common.net.util.BaseReq;

/**
 * Paged request for the consultation list of one consultType (我的咨询).
 */
public class ResetMsgListBean extends BaseReq {

	public String service = "ddyy.book.consult.list";

	public String consultType;
	public int pageNo = 1;
}
