/*
 * Searches doctors by city, department, hospital level and title, one page at a time. The filters
 * live in a single CallDoctorsBean that is reused across calls, so paging methods change only
 * pageNo. Each response's paginator updates hasNextPage and firstPage inside getObject, so the
 * getters describe the most recently parsed page.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.bean.CallDoctorsBean;
import com.pellevo.appNet.netsouce.CallDoctorsNetsouce;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.netbook.BookDocVo;

import retrofit2.Response;

public class CallDoctorsManager extends BaseManager {


	public static final int WHAT_CALL_SUCCESS = 14;
	public static final int WHAT_CALL_FAILED = 15;;
	CallDoctorsBean bean;
	private CallDoctorsNetsouce netSource = null;
	boolean hasNextPage;

	public CallDoctorsManager(RequestBack mRequestBack) {
		super(mRequestBack);
	}

	/**
	 * Overwrites all four filters on the existing bean. It keeps pageNo, so call resetPage to
	 * start again from page 1.
	 */
	public void setData(String gbCityCode,String deptGbCode,String hosLevel,String docTitle){
		if (null == bean){
			bean = new CallDoctorsBean();
		}
		bean.setDeptGbCode(deptGbCode);
		bean.setGbCityCode(gbCityCode);
		bean.setHosLevel(hosLevel);
		bean.setDocTitle(docTitle);
	}

    boolean firstPage;


	@Override
	public void request() {
		NetSource.getRetrofit().create(ApiAccount.class)
				.calldoctors(bean)
				.enqueue(new DataManagerListener<ResultObject<BookDocVo>>(bean) {

					@Override
					public Object getObject(Response<ResultObject<BookDocVo>> response) {
						ResultObject<BookDocVo> resultObject = response.body();
						Paginator paginator = resultObject.getPaginator();
						// The flags are set here, while the response is parsed, so they are stale
						// until a response arrives.
						hasNextPage = paginator.isHasNextPage();
						firstPage = paginator.isFirstPage();
						// The delivered result is the page's list, not the whole body. It is
						// reported with code 14, and failures with 15.
						return resultObject.getList();
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_CALL_SUCCESS);
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_CALL_FAILED);
					}
				});
	}
	
	public boolean isNextPage() {
		return hasNextPage;
	}

	public boolean isFirstPage() {
		return firstPage;
	}

	/**
	 * Advances pageNo and sends at once, for example moving from page 2 to page 3.
	 */
	public void nextPage() {
		bean.pageNo ++;
		request();
	}

	public void resetPage() {
		bean.pageNo = 1;
		request();
	}

	/**
	 * Undoes a page advance without sending a request and never goes below 1: pageNo 3 becomes 2,
	 * and pageNo 1 stays 1.
	 */
	public void nextPageBack() {
		if (bean.pageNo > 1)
			bean.pageNo--;
	}

}
