/*
 * Runs a keyword search within a city area. setData fills one reused SearchBean, and request sends
 * it to the searchdata endpoint asynchronously. The list from the response body goes to the
 * inherited listener as the result.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.SearchResult;
import com.pellevo.appNet.parameters.out.SearchBean;
import com.pellevo.appNet.source.search.SearchNetsource;

import retrofit2.Response;

public class SearchDataManager extends BaseManager {

	private SearchNetsource		netSource;
	private DataManagerListener	listener	= new DataManagerListener();

	public SearchDataManager(RequestBack requestBack) {
		super(requestBack);
	}

	SearchBean  searchBean;
	public void setData(String key,String cityAreaId){
		
		if(searchBean==null) searchBean=new SearchBean();
		searchBean.key=key;
		searchBean.cityAreaId=cityAreaId;
		// Each setData starts again from page 1 with a fixed page size of 150. No other method
		// here changes these values, so this class only asks for the first 150 results.
		searchBean.pageNo=1;
		searchBean.pageSize=150;
	}
	
	/** 连接网络进行数据请求 */
	public void request() {
		
		NetSource.getRetrofit().create(ApiAccount.class).searchdata(searchBean).enqueue(new DataManagerListener<ResultObject<SearchResult>>(searchBean) {

			@Override
			public Object getObject(Response<ResultObject<SearchResult>> response) {
				ResultObject<SearchResult> object = response.body();
				return	object.getList();
			}
		});

		

	}

}
