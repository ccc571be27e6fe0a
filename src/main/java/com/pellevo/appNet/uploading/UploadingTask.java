/*
 * Uploads one image file as a multipart form together with the service name, a type and the
 * current token, posting it to Constants.SEARVICE. run() blocks on the HTTP call and then calls
 * the listener on that same thread: onSucess with the raw response text, or onFailed. For that
 * reason it should be handed to a worker thread, and a listener that updates views must switch to
 * the UI thread itself. The file path given to the constructor is only passed back to the listener
 * so the caller can tell which upload finished.
 */
package com.pellevo.appNet.uploading;

import com.common.constants.Constants;
import com.common.utile.DLog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 旧版图片上传任务：以 multipart 表单把文件连同 service、type、token 发到 Constants.SEARVICE，
 * 成功时把返回的 Json 原样交给 OnReslutListener
 */
public class UploadingTask implements Runnable {

	/**
	 * 图片上传（七牛）的接口名
	 */
	public static final String UPLODING_7N_IMAGE = "ddyy.system.file.upload";

	/**
	 * One static client is shared by every task, so all uploads use one connection pool and wait
	 * at most 15 s to connect and 30 s between reads.
	 */
	private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
			.connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

	private final String filePath;
	private final File file;
	private final String type;
	private final String service;
	private final OnReslutListener listener;

	public interface OnReslutListener {
		void onSucess(String imagePath, String result);

		void onFailed(String imagePath);
	}

	public UploadingTask(String filePath, File file, String type, String service, OnReslutListener listener) {
		this.filePath = filePath;
		this.file = file;
		this.type = type;
		this.service = service;
		this.listener = listener;
	}

	@Override
	public void run() {
		// The token is read when run() starts, not when the task is built, so a token that changed
		// in between is the one sent.
		RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
				.addFormDataPart("service", service)
				.addFormDataPart("type", type)
				.addFormDataPart("token", Constants.getToken())
				.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
				.build();
		Request request = new Request.Builder().url(Constants.SEARVICE).post(body).build();
		// try-with-resources closes the response, and with it the connection, on every path,
		// including the early return after onSucess.
		try (Response response = CLIENT.newCall(request).execute()) {
			// A non-2xx status or a missing body skips the success callback and falls through to
			// onFailed below.
			if (response.isSuccessful() && response.body() != null) {
				listener.onSucess(filePath, response.body().string());
				return;
			}
		} catch (Exception e) {
			// Any exception is only logged; control then falls through to onFailed, so each run
			// calls exactly one of the two callbacks.
			DLog.e("UploadingTask", "exception:" + e.getMessage());
		}
		listener.onFailed(filePath);
	}
}
