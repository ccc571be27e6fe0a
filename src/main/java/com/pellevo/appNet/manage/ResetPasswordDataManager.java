/*
 * Resets a password through the resetpassword endpoint. setData stores the mobile number, cid,
 * captcha and the Md5Util-encoded new password, and request sends them. The call reports 5 on
 * success and 6 on failure, with the BaseResult from the body's getObj as the payload.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.common.utile.Md5Util;
import com.pellevo.appNet.parameters.out.RestPasswortBean;

import retrofit2.Response;

public class ResetPasswordDataManager extends BaseManager {

	public static final int WHAT_RESET_PASSWORD_SUCCES = 5;
	public static final int WHAT_RESET_PASSWORD_FAILED = 6;

	private RestPasswortBean req;

	public ResetPasswordDataManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void setData(String patientMobile, String cid, String password, String captcha) {
		// The request object is created on the first call and reused after that.
		if (req == null)
			req = new RestPasswortBean();
		req.patientMobile = patientMobile;
		req.cid = cid;
		// The password is hashed here, so request sends only the encoded form, and setData must
		// run again to change it.
		req.setNewPassword(Md5Util.encode(password));
		req.captcha = captcha;
	}

	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).resetpassword(req)
				.enqueue(new DataManagerListener<ResultObject<BaseResult>>(req) {
					@Override
					public Object getObject(Response<ResultObject<BaseResult>> response) {

						return response.body().getObj();
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_RESET_PASSWORD_FAILED);
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_RESET_PASSWORD_SUCCES);
					}

				});
	}

}
