/*
 * Requests a verification code for a booking-related action. setData copies the mobile number, ID
 * card, business type, version, booking number, patient and hospital ids into one reused
 * CaptchaBean. request posts it to the captcha endpoint and reports code 1 with the parsed
 * BookCaptcha object, or code 2 on failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.out.CaptchaBean;

import retrofit2.Response;

public class CaptchaDataManager extends BaseManager {

	public static final int WHAT_GET_CODE_SOUCCE = 1;
	public static final int WHAT_GET_CODE_FAILED = 2;

	private CaptchaBean req = null;

	public CaptchaDataManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}

	/**
	 * All seven fields are overwritten on every call, so a null argument clears that field rather
	 * than keeping the earlier value. The version argument is stored last, although it is fourth
	 * in the parameter list.
	 */
	public void setData(String userMobile, String idCard, String bizType, String version, String bookNumId, String patientId, String bookHosId){
		if (null == req){
			req = new CaptchaBean();
		}

		req.userMobile = userMobile;
		req.idCard = idCard;
		req.bizType = bizType;
		req.bookNumId = bookNumId;
		req.patientId = patientId;
        req.bookHosId = bookHosId;
		req.version = version;
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.captcha(req)
				.enqueue(new DataManagerListener<ResultObject<BookCaptcha>>(req) {

					@Override
					public Object getObject(Response<ResultObject<BookCaptcha>> response) {
						// The payload handed on is the body's single obj, not a list.
						return response.body().getObj();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_GET_CODE_SOUCCE);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_GET_CODE_FAILED);
					}
				});
	}
}
