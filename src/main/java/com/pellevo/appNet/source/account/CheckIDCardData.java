/*
 * Response holder with a BookUser plus two LogingUserBean fields, bookPatient and yhxx.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.netbook.BookUser;

public class CheckIDCardData extends AbstractNetData {
	public BookUser bookUser;
	public LogingUserBean bookPatient;
	public LogingUserBean yhxx;//帐户信息
}
