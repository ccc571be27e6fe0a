/*
 * Pages through a user's collected famous-doctor videos. setData sets the user id on a reused
 * request, and request queues it. The listener records hasNextPage and isFirstPage from the reply
 * before passing the inner payload on with code 421 or 422. nextPage and resetPage change pageNo
 * and then request again, while nextPageBack only adjusts pageNo.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.FamousDoctorVideoListReq;
import com.pellevo.appNet.parameters.out.VideoCollectRecordVoVo;

import retrofit2.Response;

/**
 * 专家视频收藏列表
 */
public class CommentFamousDoctorVideoListManager extends BaseManager {
    public static final int WHAT_COMMENT_FAMOUS_DOCTOR_SUCCEED=421;
    public static final int WHAT_COMMENT_FAMOUS_DOCTOR_FAILED=422;

    /**
     * False until the first reply is parsed; isNextPage and isFirstPage return them.
     */
    boolean isNexPage,firstPage;
    private FamousDoctorVideoListReq req;

    public CommentFamousDoctorVideoListManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void setData(int userId) {

        if (req == null) {
            req = new FamousDoctorVideoListReq();
        }
        req.userId=userId;

    }

    /**
     * 请求获取url，返回数据
     */
    public void request() {
        NetSource.getRetrofit().create(ApiAccount.class).commentFamousDoctorVideoList(req).enqueue(new DataManagerListener<ResultObject<VideoCollectRecordVoVo>>(req
        ) {

            @Override
            public Object getObject(Response<ResultObject<VideoCollectRecordVoVo>> response) {
                ResultObject<VideoCollectRecordVoVo> list = response.body();
                isNexPage = list.getObj().hasNextPage;
                firstPage = list.getObj().isFirstPage;
                return list.getObj();
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_COMMENT_FAMOUS_DOCTOR_FAILED);
            }
            @Override
            public int onDealSucceed(int method) {
                return super.onDealSucceed(WHAT_COMMENT_FAMOUS_DOCTOR_SUCCEED);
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
     * Needs setData first; moves forward one page, for example from pageNo 1 to 2, and sends at
     * once.
     */
    public void nextPage(){
        req.pageNo++;
        request();
    }
    /**
     * Undoes a step without sending; at pageNo 1 or below nothing changes.
     */
    public void nextPageBack(){
        if(req.pageNo>1){
            req.pageNo--;
        }
    }
    /**
     * Returns to page 1 and resends, keeping the user id already set.
     */
    public void resetPage(){
        req.pageNo=1;
        request();
    }
}
