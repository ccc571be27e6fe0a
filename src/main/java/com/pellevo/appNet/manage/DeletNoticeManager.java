/*
 * Sends a notice deletion request for one user id and reports the outcome to the RequestBack.
 * setData fills a lazily created NoticeDeleteReq that is reused across calls. request enqueues it
 * through Retrofit, unwraps the SysNotice payload and reports with this class's success and
 * failure codes.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.data.SysNotice;
import com.pellevo.appNet.parameters.in.NoticeDeleteReq;

import retrofit2.Response;

public class DeletNoticeManager extends  BaseManager{

    public static final int WHAT_DELETNOTICE_SUCCEED = 69;
    public static final int WHAT_DELETNOTICE_FAILED = 70;

    public DeletNoticeManager(RequestBack back) {
        super(back);
    }

    /**
     * Only userId is set by this class, and setData must precede request because the field starts
     * out null.
     */
    NoticeDeleteReq noticeDeleteReq;
    public void  setData(String userId){
        if(noticeDeleteReq==null){
            noticeDeleteReq = new NoticeDeleteReq();
        }
        noticeDeleteReq.userId=userId;
    }

    /**
     * Each call enqueues a new asynchronous call with the current userId; overlapping calls share
     * the same request object.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).deletnotice(noticeDeleteReq).enqueue(new DataManagerListener<ResultObject<SysNotice>>(noticeDeleteReq) {
            @Override
            public Object getObject(Response<ResultObject<SysNotice>> response) {
                ResultObject<SysNotice> obj = response.body();

                return obj.getObj();
            }


            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_DELETNOTICE_FAILED);
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_DELETNOTICE_SUCCEED);
            }

        });
    }
}
