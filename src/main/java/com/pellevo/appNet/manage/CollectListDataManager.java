/*
 * Lists a user's favourites of one type, page by page. The user id, type and pageNo live in one
 * reused ResetCollectListBean. Each parsed response records hasNextPage and firstPage from its
 * paginator before the list is handed on. Paging methods change pageNo and either resend or only
 * step back.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.parameters.in.UserFavorite;
import com.pellevo.appNet.parameters.out.ResetCollectListBean;
import com.pellevo.appNet.source.account.CollectListNetsouce;

import retrofit2.Response;

public class CollectListDataManager extends BaseManager {


	private CollectListNetsouce netSource = new CollectListNetsouce();

	ResetCollectListBean bean;


	boolean isNexPage;
	boolean firstPage;

	public CollectListDataManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}

	public void setData(Long patId) {
		netSource.patId = patId;
	}
	/**
	 * The type is sent as text: collectType 2 becomes "2".
	 */
	public void setData(int userId, int collectType) {
		if (null == bean){
			bean = new ResetCollectListBean();
		}
		bean.setUserId(userId);
		bean.setCollectType(collectType+"");
	}

	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.collectlist(bean)
				.enqueue(new DataManagerListener<ResultObject<UserFavorite>>(bean) {

					@Override
					public Object getObject(Response<ResultObject<UserFavorite>> response) {
						ResultObject<UserFavorite> resultObject = response.body();
						Paginator paginator = resultObject.getPaginator();
						// The flags change only when a response is parsed, so right after nextPage
						// they still describe the previous page.
						isNexPage = paginator.isHasNextPage();
						firstPage = paginator.isFirstPage();
						return resultObject.getList();
					}
				});
	}
	public boolean isNextPage() {
		return isNexPage;
	}

	public boolean isFirstPage() {
		return firstPage;
	}

	public void nextPage() {
		bean.pageNo++;
		request();
	}
	/**
	 * Steps back one page without sending, never going below 1: pageNo 4 becomes 3, and pageNo 1
	 * stays 1.
	 */
	public void nextPageBack() {
		if (bean.pageNo > 1)
			bean.pageNo--;
	}
	public void resetPage() {
		bean.pageNo = 1;
		request();
	}
}
