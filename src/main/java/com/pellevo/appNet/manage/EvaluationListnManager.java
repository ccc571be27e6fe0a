/*
 * Loads a list of BookRateVo entries for a hospital, patient and doctor and passes it to the
 * RequestBack under codes 33 and 34. setDate fills a lazily created request bean, and request
 * enqueues it through Retrofit. getObject returns the ResultList's list rather than a single
 * object.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultList;
import com.pellevo.appNet.bean.EvaluationListBean;
import com.pellevo.netbook.BookRateVo;

import retrofit2.Response;

public class EvaluationListnManager extends BaseManager {

    public static final int WHAT_EVALUATE_ADD_SUCCESS = 33;
    public static final int WHAT_EVALUATE__ADD_FAILED = 34;

   EvaluationListBean evaluationListBean;

    public EvaluationListnManager(RequestBack back) {
        super(back);
    }
    public void  setDate(int bookHosId,String patientId,String service,int bookDocId) {
        if (evaluationListBean == null) {
            evaluationListBean = new EvaluationListBean();
        }
        evaluationListBean.bookHosId = bookHosId;
        evaluationListBean.patientId = patientId;
        evaluationListBean.bookDocId=bookDocId;
        // Every setDate call restarts at page 1 with 10 entries per page, and no method in this
        // class moves to another page.
        evaluationListBean.pageNo=1;
        evaluationListBean.pageSize=10;


    }






    /**
     * Calling request before setDate hands a null bean to the API, so setDate must come first.
     */
    public void request() {

        NetSource.getRetrofit().create(ApiAccount.class).evaluationlist(evaluationListBean).enqueue(new DataManagerListener<ResultList<BookRateVo>>(evaluationListBean) {
            @Override
            public Object getObject(Response<ResultList<BookRateVo>> response) {
                ResultList<BookRateVo> obj = response.body();

                return obj.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_EVALUATE_ADD_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_EVALUATE__ADD_FAILED);
            }

        });
    }
}
