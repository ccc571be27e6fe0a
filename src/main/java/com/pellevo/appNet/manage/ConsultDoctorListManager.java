/*
 * Lists consult doctors that match filters, page by page. setData creates the shared request and
 * sets the department code, sort, title and price range. request, nextPage and resetPage all send
 * that one object, so setData must run first. Each asynchronous response updates the paging flags
 * from its paginator, and getObject returns the list for that page.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.ConsultDoctorReq;
import com.pellevo.appNet.parameters.in.Paginator;
import com.pellevo.appNet.source.doc.ConsultDoctorListRes;

import retrofit2.Response;

/**
 * 医生列表
 *
 */
public class ConsultDoctorListManager extends BaseManager {


     ConsultDoctorReq  doctorListReq;
    public ConsultDoctorListManager(RequestBack mHandler) {
        super(mHandler);
    }

    /**
     * Every filter is overwritten on each call, so a null argument replaces that filter's earlier
     * value. pageNo is left as it was, so call resetPage to search again from page 1.
     */
    public void setData(String deptCode,String sort,String docTitle,String priceStart,String priceStop){
        if(doctorListReq==null){
            doctorListReq=new ConsultDoctorReq();
        }
        doctorListReq.deptCode = deptCode;
        doctorListReq.sort = sort;
        doctorListReq.docTitle = docTitle;
        doctorListReq.priceStart = priceStart;
        doctorListReq.priceStop = priceStop;
    }

    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).consultdoctorList(doctorListReq).enqueue(
            new DataManagerListener<ResultObject<ConsultDoctorListRes>>(doctorListReq) {
                @Override
                public Object getObject(Response<ResultObject<ConsultDoctorListRes>> response) {
                    ResultObject<ConsultDoctorListRes> listResult = response.body();
                    Paginator paginator = listResult.getPaginator();
                    isNexPage = paginator.isHasNextPage();
                    firstPage = paginator.isFirstPage();
                    return listResult.getList();
                }

            });

    }

    boolean isNexPage;
    boolean firstPage;
    public boolean isNextPage() {
        return isNexPage;
    }
    public boolean isFirstPage() {
        return firstPage;
    }
    /**
     * Advances pageNo before sending, for example from 1 to 2. nextPageBack reverses one step
     * without sending.
     */
    public void nextPage() {
        doctorListReq.pageNo++;
        request();
    }
    public void nextPageBack() {
        if (doctorListReq.pageNo > 1)
            doctorListReq.pageNo--;
    }

    public void resetPage() {
        doctorListReq.pageNo = 1;
        request();
    }

}
