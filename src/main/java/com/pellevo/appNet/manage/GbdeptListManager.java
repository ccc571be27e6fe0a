/*
 * Loads a list of SysGbDept entries: setData writes hptId into the service field of a reused
 * GbdeptListReq, and request sends it through gbdeptList. The listener returns only the list part
 * of the ResultObject. It reports 77 on success and 78 on failure in place of the code it
 * receives.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.GbdeptListReq;
import com.pellevo.netbook.SysGbDept;

import retrofit2.Response;

public class GbdeptListManager extends BaseManager {

    public GbdeptListManager(RequestBack requestBack) {
        super(requestBack);
    }

    public final static int WHAT_GBDEPTLIST_SUCCEED = 77;
    public final static int WHAT_GBDEPTLIST_FAILED = 78;

    /**
     * Null until setData runs, and kept across calls, so a later setData changes only the service
     * value.
     */
    private GbdeptListReq gbdeptListReq;


    public void setData(String hptId) {
        if (gbdeptListReq == null) {
            gbdeptListReq = new GbdeptListReq();
        }
        gbdeptListReq.service = hptId;
    }

    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class)
                .gbdeptList(gbdeptListReq)
                .enqueue(new DataManagerListener<ResultObject<SysGbDept>>(gbdeptListReq) {

                    @Override
                    public Object getObject(Response<ResultObject<SysGbDept>> response) {
                        // Uses getList rather than getObj, so the callback gets the entries rather
                        // than a single object.
                        return response.body().getList();
                    }

                    @Override
                    public int onDealFailed(int what) {
                        return super.onDealFailed(WHAT_GBDEPTLIST_FAILED);
                    }

                    @Override
                    public int onDealSucceed(int what) {
                        return super.onDealSucceed(WHAT_GBDEPTLIST_SUCCEED);
                    }

                });
    }
}
