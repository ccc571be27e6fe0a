/*
 * Uploads a local file as a multipart request to the uploadings endpoint, along with six text
 * parts taken from a new FileUploadingReq. Both overloads build the same parts. The three-argument
 * one replaces the service value with its argument and passes obj to Execute, while the
 * one-argument form uses the request's default service. The call is handed to an Execute instance
 * whose overrides return the ImageBean body and substitute codes 500 and 501 as the what values.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.appNet.parameters.in.ImageBean;
import com.pellevo.netbook.FileUploadingReq;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FileUploadingManager extends BaseManager {

    public FileUploadingManager(RequestBack requestBack) {
        super(requestBack);
    }

    public static final int UPLOADING_WHAT_SUCCED = 500;
    public static final int UPLOADING_WHAT_FAILED = 501;

    /**
     * A null or missing file returns quietly, with no call made and no callback.
     */
    public void request(File file) {
        if (file != null && file.exists()) {
            // The file is sent as one part named "file" under its own name; for example,
            // /sdcard/a.jpg goes up as a.jpg.
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                    file.getName(), requestFile);
            Retrofit retrofit = NetSource.getBaseRetrofit();
            ApiAccount api = retrofit.create(ApiAccount.class);
            FileUploadingReq fuReq = new FileUploadingReq();
            // The parts are positional: service, spid, oper, channel, random, sign, then the file.
            // Their order must match the parameters of ApiAccount.uploadings.
            Call<ImageBean> call = api.uploadings(
                    RequestBody.create(null, fuReq.service), RequestBody
                            .create(null, fuReq.spid), RequestBody.create(
                            null, fuReq.oper), RequestBody.create(null,
                            fuReq.channel), RequestBody.create(null,
                            fuReq.random), RequestBody.create(null,
                            fuReq.sign), body);
            // Constructed without being stored in a field; the overrides only decide the result
            // object and the what codes.
            new Execute<ImageBean>(call) {
                @Override
                public Object getObject(Response<ImageBean> response) {
                    return response.body();
                }

                @Override
                public int onDealSucceed(int what) {
                    return super.onDealSucceed(UPLOADING_WHAT_SUCCED);
                }

                @Override
                public int onDealFailed(int what) {
                    return super.onDealFailed(UPLOADING_WHAT_FAILED);
                }
            };

        }
    }

    public void request(File file, String obj, String service) {
        if (file != null && file.exists()) {
            RequestBody requestFile = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                    file.getName(), requestFile);
            Retrofit retrofit = NetSource.getBaseRetrofit();
            ApiAccount api = retrofit.create(ApiAccount.class);
            FileUploadingReq fuReq = new FileUploadingReq();
            // Also set on fuReq, although the call below reads the service argument directly.
            fuReq.service = service;
            Call<ImageBean> call = api.uploadings(
                    RequestBody.create(null, service), RequestBody
                            .create(null, fuReq.spid), RequestBody.create(
                            null, fuReq.oper), RequestBody.create(null,
                            fuReq.channel), RequestBody.create(null,
                            fuReq.random), RequestBody.create(null,
                            fuReq.sign), body);
            // Unlike the one-argument overload, obj is passed into Execute alongside the call.
            new Execute<ImageBean>(call, obj) {
                @Override
                public Object getObject(Response<ImageBean> response) {
                    return response.body();
                }

                @Override
                public int onDealSucceed(int what) {
                    return super.onDealSucceed(UPLOADING_WHAT_SUCCED);
                }

                @Override
                public int onDealFailed(int what) {
                    return super.onDealFailed(UPLOADING_WHAT_FAILED);
                }
            };

        }
    }

}
