/*
 * Carries a UserListBean as the POST body for the user list request. The bean exists from
 * construction and is posted to Constants.SEARVICE.
 */
package com.pellevo.appNet.source.account;

import com.common.constants.Constants;
import com.common.net.impl.HttpPostRequest;
import com.pellevo.appNet.parameters.out.UserListBean;

/**
 * 获取用户列表接口 请求
 * 
 */
public class UserListReq extends HttpPostRequest<UserListBean> {
	UserListBean userListBean = new UserListBean();

	@Override
	public UserListBean getData() {
		return userListBean;
	}

	@Override
	protected String getUrl() {
		return Constants.SEARVICE;
	}

}
