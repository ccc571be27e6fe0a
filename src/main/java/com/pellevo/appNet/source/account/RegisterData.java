/*
 * Response holder for registration that carries a LogingUserBean named bookPatient and a token
 * string.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.LogingUserBean;

public class RegisterData extends AbstractNetData {
	public LogingUserBean bookPatient;
	public String token;
}
