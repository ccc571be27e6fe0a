/*
 * Fetches a paged list of medical organisations filtered by type, city, district, sort order and
 * coordinates. setData creates and fills the request once. request, nextPage and resetPage then
 * send it, and the page number is held on the request object itself. Each parsed response records
 * whether it was the first page and whether another follows. Success and failure are reported with
 * this class's own codes.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.req.MechanismLisReq;
import com.pellevo.netbook.MedicalOrgVoList;

import retrofit2.Response;

public class MechanismListManager extends BaseManager {

    /**
     * Passed to the callback in place of the listener's default code when a list arrives.
     */
    public static final int MECHANISMLIST_SUCCEED = 59;
    public static final int MECHANISMLIST_FAILED = 60;


    /**
     * Null until setData runs; nextPage, resetPage and nextPageBack read pageNo from it, so
     * setData must come first.
     */
    MechanismLisReq mechanismReq;

    public void setData(int orgType, String gbCityCode, String gbDistrictCode, String sortWay, String orgLng, String orgLat) {
        if (mechanismReq == null) {
            mechanismReq = new MechanismLisReq();
        }
        mechanismReq.orgType = orgType;
        mechanismReq.gbCityCode = gbCityCode;
        mechanismReq.sortWay = sortWay;
        mechanismReq.gbDistrictCode = gbDistrictCode;
        mechanismReq.orgLng = orgLng;
        mechanismReq.orgLat = orgLat;
    }

    public MechanismListManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).mechanismlist(mechanismReq).enqueue(new DataManagerListener<ResultObject<MedicalOrgVoList>>(mechanismReq) {
            @Override
            public MedicalOrgVoList getObject(Response<ResultObject<MedicalOrgVoList>> response) {
                ResultObject<MedicalOrgVoList> object = response.body();
                // The paging flags are saved before returning, so isNextPage and isFirstPage
                // reflect the latest page that arrived.
                hasNextPage = object.getObj().hasNextPage;
                firstPage = object.getObj().isFirstPage;
                return object.getObj();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(MECHANISMLIST_SUCCEED);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(MECHANISMLIST_FAILED);
            }
        });

    }

    /**
     * Both default to false until the first response is parsed.
     */
    boolean hasNextPage;
    boolean firstPage;

    public boolean isNextPage() {
        return hasNextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * Advances the page and then sends at once; for example, pageNo 2 becomes 3 and page 3 is
     * requested.
     */
    public void nextPage() {
        mechanismReq.pageNo ++;
        request();
    }
    public void resetPage(){
        mechanismReq.pageNo=1;
        request();
    }

    /**
     * Steps the page back without sending and never below 1: pageNo 3 becomes 2, and pageNo 1
     * stays 1.
     */
    public void nextPageBack() {
        if(mechanismReq.pageNo>1){
            mechanismReq.pageNo--;
        }
    }
}
