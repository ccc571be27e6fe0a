/*
 * Pages through the doctors for a department code, disease id and hospital id. setData fixes the
 * filters on one reused HosDoctorReq, and request fetches the page in req.pageNo. Each parsed
 * response updates the has-next and first-page flags before only the doctor list is passed on.
 * nextPage, nextPageBack and resetPage move the page counter, so setData must come first.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.HosDoctorReq;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.netbook.BookDocVo;

import retrofit2.Call;
import retrofit2.Response;

public class DepartDiseaseDoctorMainManager extends BaseManager {




    public static final int WHAT_DEPARTMENT_MAIN_SUCCESS = 561;
    public static final int WHAT_DEPARTMENT_MAIN_FAILED = 562;
    private HosDoctorReq req;
    /**
     * Both flags are written only when a response is parsed in getObject. Before the first
     * response they hold Java's default of false.
     */
    boolean isNexPage;
    boolean firstPage;



    public DepartDiseaseDoctorMainManager(RequestBack requestBack) {
        super(requestBack);
    }

    /**
     * Later calls change the filters but keep the current pageNo. Callers change it through
     * resetPage, nextPage or nextPageBack.
     */
    public void  setData(String deptCode, Integer diseaseId, String platHosId) {
        if (req==null) {
            req = new HosDoctorReq();
        }
        req.setDeptCode(deptCode);
        req.setDiseaseId(diseaseId);
        req.setPlatHosId(platHosId);
    }

    public void request() {

        final Call<ResultObject<BookDocVo>> call = NetSource.getRetrofit().create(ApiAccount.class).departDiseaseDoctorMain(req);
        call.enqueue(new DataManagerListener<ResultObject<BookDocVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> result) {
                // The paginator's flags are saved as a side effect of extracting the result.
                // Callers can read isNextPage and isFirstPage for the page just delivered.
                ResultObject<BookDocVo> ob=result.body();
                Paginator paginator= ob.getPaginator();
                isNexPage= paginator.isHasNextPage();
                firstPage= paginator.isFirstPage();
                return ob.getList();
            }
            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DEPARTMENT_MAIN_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DEPARTMENT_MAIN_FAILED);
            }
        });
    }

    public boolean isNextPage(){
        return isNexPage;
    }

    public boolean isFirstPage(){
        return firstPage;
    }

    /**
     * Moves forward and fetches at once. For example, pageNo 2 becomes 3 and page 3 is requested.
     */
    public void nextPage()
    {
        req.pageNo++;
        request();

    }

    /**
     * Steps the counter back without sending a request and never goes below 1. For example, 3
     * becomes 2, while 1 stays 1.
     */
    public void nextPageBack()
    {
        if(req.pageNo>1)
            req.pageNo--;
    }

    /**
     * Goes back to page 1 and fetches it; the filters set by setData are kept.
     */
    public void resetPage(){
        req.pageNo = 1;
        request();
    }
}
