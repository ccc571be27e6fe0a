/*
 * Cancel request naming a consult id and a user id, both null until set.
 */
package com.pellevo.appNet.parameters.in;

import com.common.net.util.BaseReq;

public class ConsultPatCancelReq extends BaseReq {
	public String service = "ddyy.adv.consult.pat.cancel";

	public Integer consultId;

	public Integer userId;
}
