/*
 * Deletes an order for a patient or sub-patient. setData fills one reusable delete bean with the
 * order id and both patient ids, and request enqueues it through orderdelete. The object wrapped
 * inside the response is the payload. Results go to the base listener under what codes 21 for
 * success and 22 for failure, rather than the code the listener passes in.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.BaseResult;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.out.ResetOrderDeleteBean;
import com.pellevo.appNet.source.order.OrderDeleteNetsouce;

import retrofit2.Response;

public class OrderDeleteDataManager extends BaseManager {
    public static final int WHAT_ORDER_DELETE_SUCCESS=21;
    public static final int WHAT_ORDER__DELETE_FAILED=22;
    private ResetOrderDeleteBean resetOrderDeleteBean;
    private OrderDeleteNetsouce netSource = null;

    public OrderDeleteDataManager(RequestBack context) {
        super(context);
    }

    public void setData(int orderId, String patientId,String subPatientId){
        // The bean is created once, and later calls overwrite all three fields. subPatientId is
        // set even when the caller passes null.
        if (resetOrderDeleteBean == null)
            resetOrderDeleteBean = new ResetOrderDeleteBean();
        resetOrderDeleteBean.setOrderId(orderId);
        resetOrderDeleteBean.setPatientId(patientId);
        resetOrderDeleteBean.setSubPatientId(subPatientId);
    }

    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).orderdelete(resetOrderDeleteBean).enqueue(new DataManagerListener<ResultObject<BaseResult>>(resetOrderDeleteBean) {
            @Override
            public Object getObject(Response<ResultObject<BaseResult>> response) {
                return response.body().getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                // The what argument is discarded in favour of 21; the failure override below does
                // the same with 22.
                return super.onDealSucceed(WHAT_ORDER_DELETE_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_ORDER__DELETE_FAILED);
            }
        });
    }

}
