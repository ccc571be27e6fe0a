/*
 * Response holder whose only own field is a plain string named data.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;

public class FindpwdData extends AbstractNetData {
	public String data;
}
