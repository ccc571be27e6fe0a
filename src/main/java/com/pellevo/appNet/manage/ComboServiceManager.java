/*
 * Loads pages of health combo services and tracks whether more pages follow. setData creates the
 * shared request and sets its page size. request, nextPage and resetPage all send that one object,
 * so setData must run first. Responses arrive asynchronously through Retrofit's enqueue, and
 * getObject updates the paging flags that isNextPage and isFirstPage report.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.data.HealthComboVoVo;
import com.pellevo.appNet.source.medical.req.HealthyComboServiceReq;

import retrofit2.Response;

public class ComboServiceManager extends BaseManager {
    /**
     * Fixed codes that the listener below reports for success and failure of this call, ignoring
     * the what argument it receives.
     */
    public static final int WHAT_COMBO_SERVICE_SUCCESS = 14;
    public static final int WHAT_COMBO_SERVICE_FAILED = 15;
    public HealthyComboServiceReq req;

    public ComboServiceManager(RequestBack back) {
        super(back);
    }

    public void setData(int pageSize){
        if (req==null){
            req=new HealthyComboServiceReq();
        }
        req.pageSize = pageSize;
    }

    public void request(){
        NetSource.getRetrofit().create(ApiAccount.class).comboService(req).enqueue(
                new DataManagerListener<ResultObject<HealthComboVoVo>>(req) {
                    @Override
                    public Object getObject(Response<ResultObject<HealthComboVoVo>> response) {
                        ResultObject<HealthComboVoVo> backResult = response.body();
                        // The paging flags change only when the body carries an object; otherwise
                        // the values from the previous page are kept.
                        if(backResult.getObj()!=null)
                        {
                            isNexPage = backResult.getObj().hasNextPage;
                            firstPage = backResult.getObj().isFirstPage;
                        }
                        return backResult.getObj();
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_COMBO_SERVICE_SUCCESS);
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_COMBO_SERVICE_FAILED);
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
     * Advances pageNo before sending, for example from 2 to 3. nextPageBack can undo this without
     * sending and stops at 1, so pageNo 3 goes back to 2 and pageNo 1 stays 1.
     */
    public void nextPage() {
        req.pageNo++;
        request();
    }
    public void resetPage() {
        req.pageNo = 1;
        request();
    }
    public void nextPageBack() {
        if (req.pageNo > 1)
            req.pageNo--;
    }
}
