/*
 * Uploads one file in the background and reports the outcome through an UploadingBack callback.
 * doRequest checks connectivity and the file, then hands an UploadingTask to NetSourceThreadPool.
 * The task answers through onSucess or onFailed, which post a message to BackHandler. BackHandler
 * parses a success into an ImageBean and calls the callback with a result code.
 */
package com.pellevo.appNet.uploading;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.mellezo.ddyshz.cunt.R;

import com.common.constants.ClientInfo;
import com.common.net.thread.NetSourceThreadPool;
import com.common.utile.JsonUtile;
import com.common.utile.ToastUtils;
import com.pellevo.appNet.parameters.in.ImageBean;

import java.io.File;

public class UploadingImageMneger implements UploadingTask.OnReslutListener {

	private UploadingBack callBack;

	/**
	 * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
	 * that constructs this manager, and callbacks run there rather than on the pool thread.
	 */
	private BackHandler handler = new BackHandler();

	public static final int UPLOADING_SUCCEC = 0x0037;
	public static final int UPLOADING_FAILED = 0x0038;
	public static final int UPLOADING_NETWPRK_ERROR = 0x0039;
	public static final int UPLOADING_DATA_ERROR = 0x003a;
	private String type;
	private String service;

	public UploadingImageMneger(UploadingBack callBack) {
		this.callBack = callBack;
	}

	public interface UploadingBack {

		public void OnUpLoadingBack(int resultCode, String imagePath, Object data);

	}

	public void setData(String type, String service) {
		this.type = type;
		this.service = service;
	}

	/**
	 * Uses the type and service stored by setData. A missing file, or an empty type or service,
	 * shows a toast and returns before any task starts.
	 */
	public void doRequest(String filePath) {
		// A networkType of 0 ends the call at once and reports UPLOADING_NETWPRK_ERROR
		// synchronously on the caller's thread.
		if (ClientInfo.getInstance().networkType == 0) {
			callBack.OnUpLoadingBack(UPLOADING_NETWPRK_ERROR, filePath, null);
			return;
		}
		File file = new File(filePath);
		if (!file.exists() || TextUtils.isEmpty(type) || TextUtils.isEmpty(service)) {
			ToastUtils.showToast(R.string.toast_upload_parameter_error);
			callBack.OnUpLoadingBack(UPLOADING_NETWPRK_ERROR, filePath, null);
			return;
		}
		UploadingTask t = new UploadingTask(filePath, file, type, service, this);
		NetSourceThreadPool.getInstance().execute(t);
	}

	/**
	 * Same flow, but type and service come per call. They are neither stored nor checked for
	 * emptiness.
	 */
	public void doRequest(String filePath, String type, String service) {
		if (ClientInfo.getInstance().networkType == 0) {
			callBack.OnUpLoadingBack(UPLOADING_NETWPRK_ERROR, filePath, null);
			return;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			ToastUtils.showToast("文件不存在");
			callBack.OnUpLoadingBack(UPLOADING_NETWPRK_ERROR, filePath, null);
			return;
		}

		UploadingTask t = new UploadingTask(filePath, file, type, service, this);
		NetSourceThreadPool.getInstance().execute(t);

	}

	@Override
	public void onSucess(String imagePath, String result) {
		Message msg = handler.obtainMessage();
		msg.what = UPLOADING_SUCCEC;
		Bundle data = new Bundle();
		data.putString("path", imagePath);
		data.putString("data", result);
		msg.setData(data);
		// Moves the result from the upload thread to the handler's thread and delays the callback
		// by 500 ms.
		handler.sendMessageDelayed(msg, 500);
	}

	@Override
	public void onFailed(String imagePath) {
		Message msg = handler.obtainMessage();
		msg.what = UPLOADING_FAILED;
		Bundle data = new Bundle();
		data.putString("path", imagePath);
		msg.setData(data);
		handler.sendMessageDelayed(msg, 500);
	}

	class BackHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data = msg.getData();
			String path = data.getString("path");
			switch (msg.what) {
			case UPLOADING_SUCCEC:
				// 解析服务器返回结果
				ImageBean anotomyResetBean = JsonUtile.deserialize(data.getString("data"), ImageBean.class);
				// If deserialization gives null, the result is reported as UPLOADING_DATA_ERROR
				// with null data.
				if (anotomyResetBean == null) {
					callBack.OnUpLoadingBack(UPLOADING_DATA_ERROR, path, anotomyResetBean);
				} else {
					callBack.OnUpLoadingBack(UPLOADING_SUCCEC, path, anotomyResetBean);
				}
				break;
			case UPLOADING_FAILED:
				// A failure passes an empty string as data, not null.
				callBack.OnUpLoadingBack(UPLOADING_FAILED, path, "");
				break;
			}
		}
	}

}
