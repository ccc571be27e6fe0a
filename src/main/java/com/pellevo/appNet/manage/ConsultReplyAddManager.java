/*
 * Sends a consultation reply to the server and reports the outcome to the RequestBack given at
 * construction. Callers fill the reusable request with setData and then call request, which
 * enqueues an asynchronous Retrofit call. The inherited DataManagerListener unwraps the
 * AdvConsultVo payload from the ResultObject and reports success or failure under this class's own
 * codes.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.netbook.AdvConsultVo;
import com.pellevo.netbook.ConsultReplyAddReq;

import retrofit2.Response;

public class ConsultReplyAddManager extends BaseManager {

    /**
     * These codes are passed to the base listener in place of the code it receives, so the
     * receiver can tell this reply result apart from others.
     */
    public static final int WHAT_CONSULTREPLYADD_SUCCEED = 77;
    public static final int WHAT_CONSULTREPLYADD_FAILED = 78;


    public ConsultReplyAddManager(RequestBack back) {
        super(back);
    }



    /**
     * Created on the first setData call and reused afterwards; each later call overwrites all ten
     * fields that setData sets, so none of those values carries over from an earlier reply.
     */
    private ConsultReplyAddReq replyAddReq ;
    public void setData(String consultId, String advDocId,
                        String userId,      String replyContent, String replyImg1,
                        String replyImg2, String replyImg3, String media,
                        String transMedia, String mediaDuration ){

        if(replyAddReq==null){
            replyAddReq = new ConsultReplyAddReq();
        }

          replyAddReq.consultId=consultId;
          replyAddReq.userId  =userId;
          replyAddReq.advDocId=advDocId;
          replyAddReq.replyContent=replyContent;
          replyAddReq.replyImg1=replyImg1;
          replyAddReq.replyImg2=replyImg2;
          replyAddReq.replyImg3=replyImg3;
          replyAddReq.media=media;
          replyAddReq.transMedia=transMedia;
          replyAddReq.mediaDuration=mediaDuration;


    }




    /**
     * setData must run first, because otherwise the request object is still null when it is handed
     * to the API call and to the listener.
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).consultreplyadd(replyAddReq).enqueue(new DataManagerListener<ResultObject<AdvConsultVo>>(replyAddReq) {
            @Override
            public Object getObject(Response<ResultObject<AdvConsultVo>> response) {
                ResultObject<AdvConsultVo> obj = response.body();

                return obj.getObj();
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_CONSULTREPLYADD_FAILED);
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_CONSULTREPLYADD_SUCCEED);
            }

        });
    }
}
