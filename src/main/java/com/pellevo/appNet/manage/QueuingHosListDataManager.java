/*
 * Requests a list from the queuinghoslist endpoint using a request object that no method fills in.
 * request creates that object empty on first use and reuses it afterwards.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.QueuingHosListReq;
import com.pellevo.appNet.parameters.out.QueuingHosBean;

import retrofit2.Response;

public class QueuingHosListDataManager extends BaseManager {

	private QueuingHosListReq req;

	public QueuingHosListDataManager(RequestBack requestBack) {
		super(requestBack);
	}


	public void request() {
		// This class has no setData, so this is the only place the request object is made.
		if (req == null)
			req = new QueuingHosListReq();

		NetSource.getRetrofit().create(ApiAccount.class).queuinghoslist(req)
				.enqueue(new DataManagerListener<ResultObject<QueuingHosBean>>(req) {
					@Override
					public Object getObject(Response<ResultObject<QueuingHosBean>> response) {

						// The listener receives the value of getList rather than getObj.
						return response.body().getList();
					}

				});
	}

}
