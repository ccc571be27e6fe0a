/*
 * Loads a paged list of BookDeptVo entries for a department code and a city code, and tracks
 * paging state from each response. setData fills a reused request bean, and request enqueues it
 * through Retrofit. getObject records the Paginator flags before returning the response list
 * rather than a single object. nextPage and resetPage move the page number and re-request, while
 * nextPageBack only rolls it back. Results reach the RequestBack under codes 12 and 13.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.bean.DepatrmentMakeHospitalBean;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.netbook.BookDeptVo;

import retrofit2.Response;

public class DepatrmentMakeHopitalManager extends BaseManager {

    public static final int WHAT_CHECK_SUCCESS = 12;
    public static final int WHAT_CHECK_FAILED = 13;

    DepatrmentMakeHospitalBean depatrmentMakeHospitalBean;

    public DepatrmentMakeHopitalManager(RequestBack back) {
        super(back);
    }

    public void setData(String deptGbCode,String gbCityCode){
        if(depatrmentMakeHospitalBean == null){
            depatrmentMakeHospitalBean = new DepatrmentMakeHospitalBean();
        }
        depatrmentMakeHospitalBean.deptGbCode= deptGbCode;
        depatrmentMakeHospitalBean.gbCityCode=gbCityCode;
    }


    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).depatrmentmakehopital(depatrmentMakeHospitalBean).enqueue(new DataManagerListener<ResultObject<BookDeptVo>>(depatrmentMakeHospitalBean) {
            @Override
            public Object getObject(Response<ResultObject<BookDeptVo>> response) {
                ResultObject<BookDeptVo> obj = response.body();
                // The flags are overwritten on every response, so they describe the last page
                // received; before any response both are false.
                Paginator paginator = obj.getPaginator();
                firstPage = paginator.isFirstPage();
                hasNextPage = paginator.isHasNextPage();
                return obj.getList();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_CHECK_SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_CHECK_FAILED);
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

    /**
     * Needs setData first, because the bean is created there; resetPage has the same requirement.
     */
    public void nextPage() {
        depatrmentMakeHospitalBean.pageNo++;
        request();
    }
    public void resetPage(){
        depatrmentMakeHospitalBean.pageNo=1;
        request();
    }
    /**
     * Changes only the page number and sends nothing: page 4 becomes 3, and page 1 stays at 1.
     */
    public void nextPageBack() {
        if (depatrmentMakeHospitalBean.pageNo > 1) {
            depatrmentMakeHospitalBean.pageNo--;
        }
    }
}
