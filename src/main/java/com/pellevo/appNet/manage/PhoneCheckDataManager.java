/*
 * Sends a login name to the phonecheck endpoint and returns the whole BaseResult body to the
 * listener. setData must fill the request before request is called.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.MobileCheckReq;

import retrofit2.Response;

public class PhoneCheckDataManager extends BaseManager {

	MobileCheckReq mobileCheckReq;

	public PhoneCheckDataManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void setData(String loginName) {
		// The request object is made once, and later calls only replace loginName.
		if (mobileCheckReq == null)
			mobileCheckReq = new MobileCheckReq();
		mobileCheckReq.loginName = loginName;
	}

	public void request() {
		// Neither the success nor the failure code is overridden, so both come from
		// DataManagerListener itself.
		NetSource.getRetrofit().create(ApiAccount.class).phonecheck(mobileCheckReq)
				.enqueue(new DataManagerListener<BaseResult>(mobileCheckReq) {
					@Override
					public Object getObject(Response<BaseResult> response) {

						return (BaseResult) response.body();
					}

				});

	}
}
