/*
 * Pages through doctors filtered by department or disease, area, title and hospital level. setData
 * sets every filter on one reused request object. request fetches req.pageNo, and each parsed
 * response records the has-next and first-page flags and the total page count. nextPage,
 * nextPageBack and resetPage change req.pageNo, so setData must run before them.
 */
package com.pellevo.appNet.manage.find_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.DepartMentDoctorReq;
import com.pellevo.netbook.BookDocVo;

import retrofit2.Call;
import retrofit2.Response;

public class DepartMentDoctorManager extends BaseManager {

    public static final int WHAT_DEPART_MENT_DOCTOR_SUCCESS = 36;
    public static final int WHAT_DEPART_MENT_DOCTOR__FAILED = 37;


    private DepartMentDoctorReq req;
    boolean isNexPage;
    boolean firstPage;
    /**
     * Like the two flags, this is written only when a response is parsed and stays 0 until then.
     */
    int totalPages;


    public DepartMentDoctorManager(RequestBack request) {
        super(request);
    }

    /**
     * All six filters are overwritten on each call, but pageNo is left alone. Calling resetPage
     * after new filters starts the list again from page 1.
     */
    public void  setData(int deptOrDisease,String diseaseId, String deptCode, int areaCode, String docTitle, String hosLevel) {
        if (req==null) {
            req = new DepartMentDoctorReq();
        }
        req.setDeptOrDisease(deptOrDisease);
        req.setDiseaseId(diseaseId);
        req.setDeptCode(deptCode);
        req.setAreaCode(areaCode);
        req.setDocTitle(docTitle);
        req.setHosLevel(hosLevel);
    }

    public void request() {
        final Call<ResultObject<BookDocVo>> call = NetSource.getRetrofit().create(ApiAccount.class).departMentDoctor(req);
        call.enqueue(new DataManagerListener<ResultObject<BookDocVo>>(req) {

            @Override
            public Object getObject(Response<ResultObject<BookDocVo>> result) {
                // The paginator's values are stored as the response is parsed; only the doctor
                // list goes on to the RequestBack.
                ResultObject<BookDocVo> ob=result.body();
                isNexPage= ob.getPaginator().isHasNextPage();
                firstPage= ob.getPaginator().isFirstPage();
                // Read through result.body() again, which gives the same ResultObject as ob.
                totalPages = result.body().getPaginator().getTotalPages();
                return ob.getList();
            }
            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DEPART_MENT_DOCTOR_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DEPART_MENT_DOCTOR__FAILED);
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
     * Increments and then requests. For example, pageNo 1 becomes 2 and page 2 is fetched.
     */
    public void nextPage()
    {
        req.pageNo++;
        request();

    }

    /**
     * Only the counter changes and no request is sent. The value never drops below 1, so 2 becomes
     * 1 and 1 stays 1.
     */
    public void nextPageBack()
    {
        if(req.pageNo>1)
            req.pageNo--;
    }

    public void resetPage(){
        req.pageNo = 1;
        request();
    }

    /**
     * Total page count from the last parsed response. It is 0 if no response has been parsed yet.
     */
    public int totalPages(){
        return totalPages;
    }
}
