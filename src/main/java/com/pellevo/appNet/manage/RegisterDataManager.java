/*
 * Registers a patient through the register endpoint, using one of two setData overloads to fill
 * the request. It returns the LogingUserBean from the body's getObj, reporting 3 on success and 4
 * on failure. Both overloads hash the password with Md5Util.encode before storing it, so the plain
 * value never reaches the request object. The two overloads fill different extra fields on the
 * same reused RegisterBean, and neither clears the fields the other one set.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.common.utile.Md5Util;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.RegisterBean;

import retrofit2.Response;

public class RegisterDataManager extends BaseManager {

	public static final int WHAT_REGISTER_SUCCES = 3;
	public static final int WHAT_REGISTER_FAILED = 4;

	private RegisterBean req;

	public RegisterDataManager(RequestBack requestBack) {
		super(requestBack);
	}

	/**
	 * 注册
	 * 
	 * @param patientName
	 * @param patientCardNo
	 * @param patientMobile
	 * @param password
	 * @param captcha
	 * @param patientCardType
	 */
	public void setData(String patientName, String patientCardNo, String patientMobile, String password, String captcha, String patientCardType, String patientSex, String famousRace, String idcardStartDate,
			String idcardStopDate) {
		// The RegisterBean is created on the first call to either overload and shared by both
		// afterwards.
		if (req == null)
			req = new RegisterBean();
		req.setPatientName(patientName);
		req.setPatientCardNo(patientCardNo);
		req.setPatientMobile(patientMobile);
		req.setPassword(Md5Util.encode(password));
		req.setCaptcha(captcha);
		// This ten-argument form sets sex, race and the card dates, but not isReg, so an isReg set
		// earlier by the other overload stays in the request.
		req.patientCardType=patientCardType;
		req.patientSex=patientSex;
		req.famousRace=famousRace;
		req.idcardStartDate=idcardStartDate;
		req.idcardStopDate=idcardStopDate;
	}
	/**
	 * This seven-argument form sets isReg but leaves sex, race and the card dates as any earlier
	 * call left them.
	 */
	public void setData(String patientName, String patientCardNo, String patientMobile, String password, String captcha, String patientCardType, String isReg) {
		if (req == null)
			req = new RegisterBean();
		req.setPatientName(patientName);
		req.setPatientCardNo(patientCardNo);
		req.setPatientMobile(patientMobile);
		req.setPassword(Md5Util.encode(password));
		req.setCaptcha(captcha);
		req.patientCardType=patientCardType;
		req.isReg=isReg;
	}

	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class).register(req)
				.enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(req) {
					@Override
					public Object getObject(Response<ResultObject<LogingUserBean>> response) {

						return response.body().getObj();
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_REGISTER_FAILED);
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_REGISTER_SUCCES);
					}

				});
	}
}
