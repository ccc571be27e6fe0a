/*
 * Pages through a patient's healthy orders. setDate fixes patientId on a reused
 * HealthyOrderListReq, and request sends the current page. nextPage and resetPage change pageNo
 * and send again, while nextPageBack only steps pageNo back. Each response's getObject copies the
 * page flags into hasNextPage and firstPage before returning the HealthyOrderVoVo payload, so
 * isNextPage and isFirstPage describe the most recently parsed page.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.data.HealthyOrderVoVo;
import com.pellevo.appNet.source.medical.req.HealthyOrderListReq;

import retrofit2.Response;

public class HealthyOrderListManage extends BaseManager {


    public HealthyOrderListManage(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int WHAT_HEALTHY_ORDER_LIST_SUCCESS = 12;

    public static final int WHAT_HEALTHY_ORDER_LIST_FAILED = 13;

    public void setDate(int patientId) {

        if (listReq == null) {
            listReq = new HealthyOrderListReq();
        }
        listReq.patientId = patientId;

    }

    HealthyOrderListReq listReq;


    public void request() {


        NetSource.getRetrofit().create(ApiAccount.class)
                .healthyOrderList(listReq)
                .enqueue(new DataManagerListener<ResultObject<HealthyOrderVoVo>>(listReq) {
                    @Override
                    public Object getObject(Response<ResultObject<HealthyOrderVoVo>> response) {
                        ResultObject<HealthyOrderVoVo> obj = response.body();
                        // Set here in the network callback, so reading the flags before a response
                        // arrives gives the previous page's values, or false before any response.
                        hasNextPage = obj.getObj().hasNextPage;
                        firstPage = obj.getObj().isFirstPage;
                        return obj.getObj();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_HEALTHY_ORDER_LIST_SUCCESS);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_HEALTHY_ORDER_LIST_FAILED);
                    }
                });
    }

    boolean hasNextPage;

    boolean firstPage;

    public boolean isNextPage() {
        return hasNextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void nextPage() {
        // With pageNo 2, this asks for page 3.
        listReq.pageNo++;
        request();
    }

    public void resetPage() {
        listReq.pageNo = 1;
        request();
    }

    public void nextPageBack() {

        // Lowers pageNo without sending a request, so 3 becomes 2, and leaves 1 as it is, so
        // pageNo never drops below 1 here.
        if (listReq.pageNo > 1){
            listReq.pageNo--;
        }
    }

}
