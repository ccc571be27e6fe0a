/*
 * Sends a login request and returns the logged-in user record from the response. Either of two
 * setters fills the fields. Both write into one LoginBean created with the manager, so fields from
 * an earlier call stay in place until they are overwritten.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.common.utile.Md5Util;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.LoginBean;

import retrofit2.Response;

public class LoginDataManager extends BaseManager {

	/**
	 * Allocated eagerly, so request can run even if no setter was called, and then sends whatever
	 * fields are still unset.
	 */
	private LoginBean loginBean =new LoginBean();

	public LoginDataManager(RequestBack back) {
		super(back);
	}

	/**
	 * @param zhifubao  登录账号
	 * @param password  登录密码
	 * @param hosId		医院ID
	 */
	public void setData(String zhifubao,String password,String hosId){
		loginBean.idcard=zhifubao;
		// The password is passed through Md5Util.encode before it is stored; the plain value is
		// not kept on the bean.
		loginBean.pass= Md5Util.encode(password);
		loginBean.hosId=hosId;
	}

	/**
	 * Fills loginName, password and loginType instead of idcard, pass and hosId, and encodes the
	 * password the same way.
	 */
	public void setData2(String loginName, String password, String loginType) {

		loginBean.loginName = loginName;
		loginBean.password = Md5Util.encode(password);
		loginBean.loginType = loginType;
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).logindata(loginBean).enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(loginBean) {
			@Override
			public LogingUserBean getObject(Response<ResultObject<LogingUserBean>> response) {
				// The user comes from getBookPatient on the body, not from getObj.
				return response.body().getBookPatient();
			}
		});
	}
}
