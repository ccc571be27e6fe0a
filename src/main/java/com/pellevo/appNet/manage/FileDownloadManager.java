/*
 * Downloads a file from a URL given at call time, saves it locally and reports the local path
 * through onBack. It uses the base Retrofit instance and a plain Callback, so it decides success
 * itself: only a successful HTTP response whose body was written to disk counts. getFielpath does
 * the writing and returns an empty string on IOException, which request reads as failure.
 */
package com.pellevo.appNet.manage;

import com.common.net.util.ApiAccount;
import com.common.net.util.BaseManager;
import com.common.net.util.NetSource;
import com.common.net.util.RequestBack;
import com.pellevo.utile.ChatUtile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FileDownloadManager extends BaseManager {

    /**
     * 用于onBack 第三个参数 第四个参数
     */
    public String obj = "";
    /**
     * responseMsg and other are passed unchanged as the third and fourth onBack arguments on every
     * outcome, so values set before request come back with the result.
     */
    public String responseMsg = "";
    public String other = "";

    public static final int WHAT_FILEDOWNLOAD_SUCCEED = 110;
    public static final int WHAT_FILEDOWNLOAD_FAILED = 111;

    public FileDownloadManager(RequestBack requestBack) {
        super(requestBack);
    }

    public void request(final String fileUrl) {
        Retrofit retrofit = NetSource.getBaseRetrofit();
        Call<ResponseBody> call = retrofit.create(ApiAccount.class).filedownload(fileUrl);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call,
                                   Response<ResponseBody> response) {
                // A non-successful response never writes a file; its path stays "" and falls into
                // the failure branch.
                String path = response.isSuccessful() ? getFielpath(response) : "";
                if (!"".equals(path)) {
                    onBack(onDealSucceed(WHAT_FILEDOWNLOAD_SUCCEED), path,
                            responseMsg, other, true);
                } else {
                    onBack(onDealFailed(WHAT_FILEDOWNLOAD_FAILED), "",
                            responseMsg, other, true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onBack(onDealFailed(WHAT_FILEDOWNLOAD_FAILED), "",
                        responseMsg, other, true);
            }
        });
    }

    public int onDealSucceed(int what) {
        return WHAT_FILEDOWNLOAD_SUCCEED;
    }

    public int onDealFailed(int what) {
        return WHAT_FILEDOWNLOAD_FAILED;
    }

    public String getFielpath(Response<ResponseBody> response) {
        try {
            InputStream is = response.body().byteStream();
            // Each download gets a random UUID name ending in download.amr inside
            // ChatUtile.CHAT_AUDIO, so repeated downloads of the same URL land in separate files.
            File file = new File(ChatUtile.CHAT_AUDIO, UUID.randomUUID()
                    .toString() + "download.amr");
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            try {
                // Copies 1024 bytes at a time; for example, a 2500-byte body takes reads of 1024,
                // 1024 and 452 bytes before read returns -1.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
                fos.flush();
            } finally {
                fos.close();
                bis.close();
                is.close();
            }
            if (null != file) {
                return file.getAbsolutePath();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return "";
    }
}
