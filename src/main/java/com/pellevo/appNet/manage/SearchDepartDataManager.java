/*
 * Searches the departments of a booking hospital. setData and setService each fill one field of a
 * shared SearchDepartBean. request sends that bean to the searchdepart endpoint asynchronously and
 * returns the list from the response body.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.SearchDepartResult;
import com.pellevo.appNet.parameters.out.SearchDepartBean;

import retrofit2.Response;

public class SearchDepartDataManager extends BaseManager {

	
	SearchDepartBean  searchDepartBean;
	
	public SearchDepartDataManager(RequestBack requestBack) {
		super(requestBack);
	}
	
	public void setData(int bookHosId){
		
		// Either setter may be called first, so each one creates the bean when it is missing. The
		// field the other setter owns keeps its earlier value.
		if (searchDepartBean == null)
			searchDepartBean = new SearchDepartBean();
		searchDepartBean.setBookHosId(bookHosId);
	}
	
	public void setService(String service){
		if (searchDepartBean == null)
			searchDepartBean = new SearchDepartBean();
		searchDepartBean.setService(service);
	}
	

	/** 连接网络进行数据请求 */	
	public void request() {
		
		NetSource.getRetrofit().create(ApiAccount.class).searchdepart(searchDepartBean).enqueue(new DataManagerListener<ResultObject<SearchDepartResult>>(searchDepartBean){

			@Override
			public Object getObject(Response<ResultObject<SearchDepartResult>> response) {
				ResultObject<SearchDepartResult> object =response.body();
				return object.getList();
			}
		});
		
		
	}
}
