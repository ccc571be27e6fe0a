/*
 * Sends a book-ad-setting request identified by one setting id. setData fills a reused
 * BookAdSettingReq, and request posts it through the ApiAccount Retrofit service. The outcome
 * reaches the RequestBack as code 526 or 527, with no payload.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.BookAdSettingReq;

import retrofit2.Response;

public class BookAdSettingManager extends BaseManager {

	private final int WHAT_BOOKADSETTING_SUCCESS = 526;
	private final int WHAT_BOOKADSETTING_FAILED = 527;;
	BookAdSettingReq req;
	public BookAdSettingManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}

	/**
	 * Creates the request object on first use and afterwards only replaces settingId. It must run
	 * before request, which sends whatever req holds.
	 */
	public void setData(String settingId){
		if (null == req){
			req = new BookAdSettingReq();
		}
		req.settingId = settingId;
	}



	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.bookAdSetting(req)
				.enqueue(new DataManagerListener<ResultObject<BaseResult>>(req) {

					@Override
					public Object getObject(Response<ResultObject<BaseResult>> response) {
						// Success carries no parsed object; callers only learn that the call
						// succeeded.
						return null;
					}

					@Override
					public int onDealSucceed(int what) {
						// The incoming what is ignored, so every success is reported as 526 and
						// every failure as 527.
						return super.onDealSucceed(WHAT_BOOKADSETTING_SUCCESS);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_BOOKADSETTING_FAILED);
					}
				});
	}
}
