/*
 * Response holder whose only own field is bookPatient, a LogingUserBean.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.LogingUserBean;

public class ModperinfoData extends AbstractNetData {
    public LogingUserBean bookPatient;
}
