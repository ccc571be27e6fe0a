/*
 * Fetches the user list for a patient id. setData sets the id on a reused UserListBean, and
 * request() sends it asynchronously through userlist. The reply's list of LogingUserBean becomes
 * the result, reported as 21 on success and 22 on failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.UserListBean;

import retrofit2.Response;

public class UserListDataManager extends BaseManager {
	
	/**
	 * Null until setData runs; later calls only change the patient id on the same object.
	 */
	UserListBean userListBean;
	
	/** 获取 用户列表 success */
	public static final int WHAT_USER_LIST_SUCCESS = 21;
	/** 获取 用户列表 failed */
	public static final int WHAT_USER_LIST_FAILED = 22;
	
	public UserListDataManager(RequestBack requestBack) {
		super(requestBack);
	}


	public void setData(String patientId) {
		if (userListBean==null) {
			userListBean=new UserListBean();
		}
		userListBean.setPatientId(patientId);
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).userlist(userListBean).enqueue(
				new DataManagerListener<ResultObject<LogingUserBean>>(userListBean){
					@Override
					public Object getObject(Response<ResultObject<LogingUserBean>> response) {
						// Returns the list, not obj; a body is assumed present.
						return response.body().getList();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_USER_LIST_SUCCESS);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_USER_LIST_FAILED);
					}
				});
	}

	
}
