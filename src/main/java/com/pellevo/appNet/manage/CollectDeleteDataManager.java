/*
 * Removes a favourite by collect id for a given user. setData fills a reused
 * ResetCollectDeleteBean, and request posts it to collectdelete. The body's obj is reported with
 * code 23 on success, and failures are reported with 24.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.out.ResetCollectDeleteBean;

import retrofit2.Response;

public class CollectDeleteDataManager extends BaseManager {

	public static final int WHAT_COLLECT_DELETE_SUCCESS = 23;
	public static final int WHAT_COLLECT__DELETE_FAILED = 24;
	ResetCollectDeleteBean bean;
	/**
	 * Creates the bean on first use, so this has to precede request.
	 */
	public void setData(int collectId, int userId){
		if (null == bean){
			bean = new ResetCollectDeleteBean();
		}
		bean.setCollectId(collectId);
		bean.setUserId(userId);
	}
	public CollectDeleteDataManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}
	
    
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.collectdelete(bean)
				.enqueue(new DataManagerListener<ResultObject<BaseResult>>(bean) {

					@Override
					public Object getObject(Response<ResultObject<BaseResult>> response) {
						return response.body().getObj();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_COLLECT_DELETE_SUCCESS);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_COLLECT__DELETE_FAILED);
					}
				});
	}
}
