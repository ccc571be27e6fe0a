/*
 * Submits an appointment request built from seven string fields to the orderres endpoint. The
 * result goes back through the RequestBack given to the constructor. setData must run before
 * request, since request sends whatever orderRegReq holds at that moment.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.doc.ShanghaiOrderRes;
import com.pellevo.appNet.source.doc.ShanghaiOrderregReq;

import retrofit2.Response;

/**
 * 上海预约接口
 */
public class OrderRegManager extends BaseManager {

	/**
	 * The request is package-private and reused; every setData call overwrites all seven of its
	 * fields.
	 */
	ShanghaiOrderregReq orderRegReq;

	public static final int WHAT_CONTEXT_SUCCESS = 105;
	public static final int WHAT_CONTEXT_FAILED = 106;

	public OrderRegManager(RequestBack requestBack) {
		super(requestBack);
	}

	public void setData(String orgid, String schid, String patid, String medcardtype, String medcardno, String isfirst, String visitid) {
		// The request object is made only on the first setData and kept afterwards.
		if (orderRegReq == null)
			orderRegReq = new ShanghaiOrderregReq();
		orderRegReq.orgid = orgid;
		orderRegReq.schid = schid;
		orderRegReq.patid = patid;
		orderRegReq.medcardtype = medcardtype;
		orderRegReq.medcardno = medcardno;
		orderRegReq.isfirst = isfirst;
		orderRegReq.visitid = visitid;
	}

	public void request() {
		// The listener gets the ShanghaiOrderRes from the body's getObj. Failure and success are
		// reported as 106 and 105, whatever code the base passes in.
		NetSource.getRetrofit().create(ApiAccount.class).orderres(orderRegReq)
				.enqueue(new DataManagerListener<ResultObject<ShanghaiOrderRes>>(orderRegReq) {
					@Override
					public Object getObject(Response<ResultObject<ShanghaiOrderRes>> response) {

						return response.body().getObj();
					}

					@Override
					public int onDealFailed(int what) {
						return super.onDealFailed(WHAT_CONTEXT_FAILED);
					}

					@Override
					public int onDealSucceed(int what) {
						return super.onDealSucceed(WHAT_CONTEXT_SUCCESS);
					}

				});
	}

}
