/*
 * Fetches a department list. request builds a default SearchMentBean on first use and sends it to
 * the searchment endpoint asynchronously. The list from the response body is returned through the
 * inherited listener.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.bean.SearchMentBean;
import com.pellevo.netbook.SysGbDeptVo;

import retrofit2.Response;

public class SearchMentManager extends BaseManager {
	
	
	SearchMentBean searchMentBean;
	
	public SearchMentManager(RequestBack requestBack) {
		super(requestBack);
	}
	
	
	public void request() {
		// No method in this class fills the bean, so it is created here and sent with whatever its
		// constructor leaves in it.
		if (searchMentBean == null)
			searchMentBean = new SearchMentBean();
		
		NetSource.getRetrofit().create(ApiAccount.class).searchment(searchMentBean)
		.enqueue(new DataManagerListener<ResultObject<SysGbDeptVo>>(searchMentBean){

			@Override
			public Object getObject(
					Response<ResultObject<SysGbDeptVo>> response) {
				ResultObject<SysGbDeptVo> object=response.body();
				return object.getList();
			}
		});


	}

}
