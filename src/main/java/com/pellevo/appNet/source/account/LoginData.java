/*
 * Response holder for login that groups a HospitalListResult, a BookUser and a LogingUserBean
 * named bookPatient.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.netbook.BookUser;

public class LoginData extends AbstractNetData {
	public HospitalListResult hos;
	public BookUser bookUser;
	public LogingUserBean bookPatient;
}
