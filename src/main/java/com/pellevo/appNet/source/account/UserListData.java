/*
 * Response data for the user list request: LogingUserBean entries held in list.
 */
package com.pellevo.appNet.source.account;

import com.common.net.AbstractNetData;
import com.pellevo.appNet.parameters.in.LogingUserBean;

import java.util.List;

/**
 * 获取用户列表接口
 * 
 */
public class UserListData extends AbstractNetData {
    public List<LogingUserBean> list;
}
