/*
 * Response holder that adds yhxx, a LogingUserBean, to inherited fields.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.LogingUserBean;

public class AddUserData extends AbstractNetData {
    public LogingUserBean yhxx;//帐户信息

}
