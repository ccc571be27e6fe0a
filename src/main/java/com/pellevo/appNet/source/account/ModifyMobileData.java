package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;

/**
 * 修改手机号
 *
 */
public class ModifyMobileData extends AbstractNetData {
}
