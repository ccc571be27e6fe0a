/*
 * Adds a favourite, such as a hospital, department or doctor, for a user. Either setData variant
 * fills a reused ResetCollectAddBean, and request posts it to collectadd. The parsed UserFavorite
 * obj is reported with code 19, and failures with 20.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.appNet.parameters.out.ResetCollectAddBean;

import retrofit2.Response;

public class CollectAddDataManager extends BaseManager {
	public static final int WHAT_COLLECT_ADD_SUCCESS = 19;
	public static final int WHAT_COLLECT__ADD_FAILED = 20;
	ResetCollectAddBean bean;

	public CollectAddDataManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.collectadd(bean)
				.enqueue(new DataManagerListener<ResultObject<UserFavorite>>(bean) {

					@Override
					public Object getObject(Response<ResultObject<UserFavorite>> response) {
						return response.body().getObj();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_COLLECT_ADD_SUCCESS);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_COLLECT__ADD_FAILED);
					}
				});
	}

	/**
	 * Sets only the five id and type fields. Because the bean is reused, a serviceType of "3" left
	 * by an earlier setData2 call is still sent after this call.
	 */
	public void setData(String collectType,int bookHosId,int bookDeptId,int bookDocId,int userId){
		if (null == bean){
			bean = new ResetCollectAddBean();
		}
		bean.setBookDeptId(bookDeptId);
		bean.setCollectType(collectType);
		bean.setBookDocId(bookDocId);
		bean.setUserId(userId);
		bean.setBookHosId(bookHosId);
	}

	// Same as setData, with service type "3"
	public void setData2(String collectType,int bookHosId,int bookDeptId,int bookDocId,int userId){
		if (null == bean){
			bean = new ResetCollectAddBean();
		}
		bean.setBookDeptId(bookDeptId);
		bean.setCollectType(collectType);
		bean.setBookDocId(bookDocId);
		bean.setUserId(userId);
		bean.setBookHosId(bookHosId);
		bean.setServiceType("3");
	}
}
