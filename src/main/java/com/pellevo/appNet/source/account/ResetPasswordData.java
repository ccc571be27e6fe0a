package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;

/**
 * 重置密码接口
 * 
 */
public class ResetPasswordData extends AbstractNetData {
    
}
