/*
 * Loads the details of one video and can include the viewing user's id. setData turns the string
 * ids into integers on a request object that is kept and reused. request then sends that object
 * and passes the whole VideoDetailsResult body to the RequestBack under this manager's codes.
 */
package com.pellevo.appNet.manage.famous_doctor_manage;

import android.text.TextUtils;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.VideoDetailReq;
import com.pellevo.appNet.parameters.out.VideoDetailsResult;

import retrofit2.Call;
import retrofit2.Response;

public class VideoDetailsManager extends BaseManager {

    public static final int WHAT_VIDEO_DETAILS__SUCCESS = 110;
    public static final int WHAT_WHAT_VIDEO_DETAILS__FAILED = 111;


    /**
     * Left null until setData runs; request relies on it having been filled first.
     */
    VideoDetailReq videoDetailReq;

    public VideoDetailsManager(RequestBack request) {
        super(request);
    }

    /**
     * Both arguments are digit strings. A value that Integer.parseInt cannot read throws
     * NumberFormatException before any request is made.
     */
    public void setData(String patientId,String videoId){
        if (videoDetailReq == null) {
            videoDetailReq = new VideoDetailReq();
        }
        // TextUtils.isEmpty is true for both null and "". In that case userId is sent as null
        // instead of being parsed, so "42" becomes 42 while "" becomes null.
        if(!TextUtils.isEmpty(patientId))
        videoDetailReq.userId = Integer.parseInt(patientId);
        else{
        videoDetailReq.userId=null;}
        // videoId has no empty check. A null or empty videoId makes parseInt throw.
        videoDetailReq.videoId = Integer.parseInt(videoId);
    }

    public void request() {
        // Sends whatever values the last setData call left on the request object.
        final Call<VideoDetailsResult> call = NetSource.getRetrofit().create(ApiAccount.class).videoDetails(videoDetailReq);
        call.enqueue(new DataManagerListener<VideoDetailsResult>(videoDetailReq) {
            @Override
            public Object getObject(Response<VideoDetailsResult> result) {
                return result.body();
            }

            @Override
            public int onDealSucceed(int what) {
                return super.onDealSucceed(WHAT_VIDEO_DETAILS__SUCCESS);
            }

            @Override
            public int onDealFailed(int what) {
                return super.onDealFailed(WHAT_WHAT_VIDEO_DETAILS__FAILED);
            }
        });
    }
}
