/*
 * Fetches a page of coupons for a patient, filtered by a least amount, and tracks paging state
 * from the server's Paginator. setData fills the reused request, request sends it, and getObject
 * records whether more pages exist before returning the payload. nextPage and resetPage change the
 * page number and re-request, while nextPageBack only rolls the number back.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.source.medical.data.MedicalCouponVo;
import com.pellevo.appNet.source.medical.req.CouponsListReq;

import retrofit2.Response;

public class CouponsListDataManager extends BaseManager {

    public CouponsListDataManager(RequestBack back) {
        super(back);
    }

    private CouponsListReq req ;

    public void  setData(String patientId,String leastAmount){
        if(req==null){
            req = new CouponsListReq();
        }
        req.patientId=patientId;
        req.leastAmount=leastAmount;



    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).couponslist(req).enqueue(new DataManagerListener<ResultObject<MedicalCouponVo>>(req) {
            @Override
            public Object getObject(Response<ResultObject<MedicalCouponVo>> response) {
                ResultObject<MedicalCouponVo> obj = response.body();
                // The paging flags are refreshed on each response, so isNextPage and isFirstPage
                // reflect the last page received; until the first response both read false.
                Paginator paginator = obj.getPaginator();
                isNexPage = paginator.isHasNextPage();
                firstPage = paginator.isFirstPage();

                return obj.getObj();
            }

        });
    }




    boolean firstPage;
    boolean isNexPage;


    public boolean isNextPage() {
        return isNexPage;
    }


    public boolean isFirstPage() {
        return firstPage;
    }


    /**
     * Requires setData first, since req is null until then; resetPage has the same requirement.
     */
    public void nextPage() {
        req.pageNo++;
        request();
    }

    /**
     * Lowers the counter without sending anything, and never below 1: from page 3 it goes to 2,
     * and from page 1 it stays at 1.
     */
    public void nextPageBack() {
        if (req.pageNo > 1) {
            req.pageNo--;
        }
    }

    public void resetPage() {
        req.pageNo = 1;
        request();
    }
}
