/*
 * Registers an account through the phoneregister endpoint from a login name, captcha, password and
 * referee code. It passes the LogingUserBean from the body's getObj to the listener. Unlike
 * RegisterDataManager, the password here is stored as given, with no Md5Util step.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.PatientRegisterReq;

import retrofit2.Response;

public class PhoneRegisterManager extends BaseManager {

	PatientRegisterReq patientRegisterReq;

	public PhoneRegisterManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void setData(String loginName, String captcha, String password, String refereeCode) {
		// The request object is created only on the first call and reused afterwards.
		if (patientRegisterReq == null)
			patientRegisterReq = new PatientRegisterReq();
		// All four fields are overwritten on every call, so passing null for refereeCode replaces
		// any code set earlier.
		patientRegisterReq.loginName = loginName;
		patientRegisterReq.captcha = captcha;
		patientRegisterReq.password = password;
		patientRegisterReq.refereeCode = refereeCode;
	}

	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).phoneregister(patientRegisterReq)
				.enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(patientRegisterReq) {
					@Override
					public Object getObject(Response<ResultObject<LogingUserBean>> response) {

						return response.body().getObj();
					}

				});

	}
}
