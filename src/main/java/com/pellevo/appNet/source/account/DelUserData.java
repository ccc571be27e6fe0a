/*
 * Response holder whose only own field is obj, a LogingUserBean.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.LogingUserBean;

/**
 * 删除就诊人
 * 
 *
 */
public class DelUserData extends AbstractNetData {
	public LogingUserBean obj;
}
