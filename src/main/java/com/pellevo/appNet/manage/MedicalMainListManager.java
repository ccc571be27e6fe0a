/*
 * Loads the clinic home list for one patient, page by page. setData creates the request and sets
 * bookPatId, and request sends it. nextPage and resetPage move pageNo and then send, while
 * nextPageBack only moves it back. The paging flags from each parsed response are kept on the
 * manager for the caller to read.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.source.medical.data.MedicalPatVo;
import com.pellevo.appNet.source.medical.req.MedicalMainListReq;

import retrofit2.Response;

/*
 * 诊所主页
 */
public class MedicalMainListManager extends BaseManager {

    /**
     * Public and null until setData creates it; the paging methods dereference it.
     */
    public MedicalMainListReq req;

    public void setData(String bookPatId) {
        if (req == null) {
            req = new MedicalMainListReq();
        }
        req.bookPatId = bookPatId;
    }

    public MedicalMainListManager(RequestBack back) {
        super(back);
    }

    @Override
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).medicalmainlist(req).enqueue(new DataManagerListener<ResultObject<MedicalPatVo>>(req) {
            @Override
            public MedicalPatVo getObject(Response<ResultObject<MedicalPatVo>> response) {
                ResultObject<MedicalPatVo> object = response.body();
                // Stored before the payload is returned, so the getters match the most recent
                // response.
                hasNextPage = object.getObj().hasNextPage;
                firstPage = object.getObj().isFirstPage;
                return object.getObj();
            }

        });

    }

    /**
     * Default to false until a response has been parsed.
     */
    boolean hasNextPage;
    boolean firstPage;

    public boolean isNextPage() {
        return hasNextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public void nextPage() {
        req.pageNo ++;
        request();
    }


    /**
     * Lowers pageNo by one without sending and stops at 1: pageNo 2 becomes 1, and pageNo 1 stays
     * 1.
     */
    public void nextPageBack() {
        if(req.pageNo>1){
            req.pageNo--;
        }
    }

    /**
     * Restarts from page 1 and sends at once, reloading the list from the top.
     */
    public void resetPage() {
        req.pageNo=1;
        request();
    }
}
