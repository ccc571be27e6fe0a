/*
 * Checks a patient card number on the server. setData stores the number in a reused
 * CheckIDCardBean, and request posts it to checkidcard. On success the body's book-patient object
 * is reported with code 23; failures are reported with 24.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.CheckIDCardBean;

import retrofit2.Response;

public class CheckIDCardDataManager extends BaseManager {

	public static final int WHAT_CHECK_SUCCESS = 23;
	public static final int WHAT_CHECK_FAILED = 24;;
	CheckIDCardBean bean;
	public CheckIDCardDataManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}
	/**
	 * The bean is created lazily here, so this must be called before request.
	 */
	public void setData(String patientCardNo){
		if (null == bean){
			bean = new CheckIDCardBean();
		}
		bean.setPatientCardNo(patientCardNo);
	}
	public void setData(String idCardTypeId, String patientCardNo){
	}
	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.checkidcard(bean)
				.enqueue(new DataManagerListener<ResultObject<LogingUserBean>>(bean) {

					@Override
					public Object getObject(Response<ResultObject<LogingUserBean>> response) {
						// The payload is the body's book-patient entry rather than its obj or
						// list.
						return response.body().getBookPatient();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_CHECK_SUCCESS);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_CHECK_FAILED);
					}
				});
	}
}
