/*
 * Response holder with a single string field obj, filled from JSON.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;

public class MobileCheckData extends AbstractNetData {
    public String obj;//手机修改验证id（mobileChkId）,修改手机号用
}
