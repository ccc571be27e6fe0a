/*
 * Loads paged video lists from two endpoints that share one request object: request1 queries the
 * doctor list and request2 the information list. The setDoctorData methods start a new request
 * with defaults, and their overloads adjust single fields on the existing one. Only request2
 * records paging flags from the reply, and nextPage and resetPage resend through request2 only.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.common.net.util.ResultObject;
import com.pellevo.appNet.parameters.in.VideoListReq;
import com.pellevo.appNet.parameters.out.VideoInfoVoVo;

import retrofit2.Response;

/**
 * 视频列表接口
 */
public class VideoListManager extends BaseManager {

    public static final int WHAT_DOCTOR_VIDEO_LIST_SUCCEED=57;
    public static final int WHAT_DOCTOR_VIDEO_LIST_FAILED=58;
    public static final int WHAT_INFORMATION_VIDEO_LIST_SUCCEED=67;
    public static final int WHAT_INFORMATION_VIDEO_LIST_FAILED=68;
    /**
     * Shared by both endpoints, so a filter set for one stays set for the other until a new
     * request object is built.
     */
    VideoListReq listReq;
    /**
     * False until request2's first reply; request1 never updates them.
     */
    boolean hasNextPage, firstPage;

    public VideoListManager(RequestBack baseReq) {
        super(baseReq);
    }

    /**
     * Replaces any earlier request object, discarding earlier filters and paging, then sets sortId
     * to -1 and videoType to "1".
     */
    public void setDoctorData() {
        listReq = new VideoListReq();
        listReq.sortId = -1;
        listReq.videoType="1";
    }

    /**
     * Same fresh start, but sets categoryId to -1 and videoType to "2".
     */
    public void setDoctorData2() {
        listReq = new VideoListReq();
        listReq.categoryId = -1;
        listReq.videoType="2";
    }

    /**
     * Creates a request only when none exists, so the other fields, pageNo included, stay as they
     * were.
     */
    public void setDoctorData2(int categoryId) {
        if(listReq == null){
            listReq = new VideoListReq();
        }
        listReq.categoryId = categoryId;
    }
    public void setDoctorData3(int sortId) {
        if(listReq == null){
            listReq = new VideoListReq();
        }
        listReq.sortId = sortId;
    }

    public void setDoctorData3(String docName) {
        if(listReq == null){
            listReq = new VideoListReq();
        }
            listReq.docName=docName;
    }

    public void request1() {
        NetSource.getRetrofit().create(ApiAccount.class).docVideoList(listReq).enqueue(new DataManagerListener<ResultObject<VideoInfoVoVo>>(listReq) {
            @Override
            public Object getObject(Response<ResultObject<VideoInfoVoVo>> response) {
                ResultObject<VideoInfoVoVo> result = response.body();
                return result.getObj();
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_DOCTOR_VIDEO_LIST_FAILED);
            }

            @Override
            public int onDealSucceed(int method) {
                return super.onDealSucceed(WHAT_DOCTOR_VIDEO_LIST_SUCCEED);
            }
        });
    }

    public void request2() {
        NetSource.getRetrofit().create(ApiAccount.class).informationVideoList(listReq).enqueue(new DataManagerListener<ResultObject<VideoInfoVoVo>>(listReq) {
            @Override
            public Object getObject(Response<ResultObject<VideoInfoVoVo>> response) {
                ResultObject<VideoInfoVoVo> result = response.body();
                // The flags are read before the payload is returned, so isNextPage and isFirstPage
                // reflect the latest parsed reply.
                hasNextPage = result.getObj().hasNextPage;
                firstPage = result.getObj().isFirstPage;
                return result.getObj();
            }

            @Override
            public int onDealFailed(int method) {
                return super.onDealFailed(WHAT_INFORMATION_VIDEO_LIST_FAILED);
            }

            @Override
            public int onDealSucceed(int method) {
                return super.onDealSucceed(WHAT_INFORMATION_VIDEO_LIST_SUCCEED);
            }
        });
    }

    public boolean isNextPage() {
        return hasNextPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /**
     * Advances one page and requests the information list; for example, pageNo 2 becomes 3.
     */
    public void nextPage(){
        listReq.pageNo++;
        request2();
    }
    /**
     * Steps back one page without sending a request, for example from 3 to 2; at 1 or below it
     * leaves pageNo unchanged.
     */
    public void nextPageBack(){
        if(listReq.pageNo > 1){
            listReq.pageNo--;
        }
    }

    public void resetPage(){
        listReq.pageNo=1;
        request2();
    }
}
