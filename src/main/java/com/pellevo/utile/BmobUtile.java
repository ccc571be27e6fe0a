/*
 * Checks for an app update through the Bmob SDK in one of three modes, and reports the result to
 * the user only in the waiting-dialog mode. apkUpdate initializes the SDK and registers a fresh
 * UpdateListener before starting the check. That listener reacts only when it was built with type
 * 2.
 */
package com.pellevo.utile;

import android.app.Activity;
import android.app.Dialog;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.listener.BmobUpdateListener;
import cn.bmob.v3.update.BmobUpdateAgent;
import cn.bmob.v3.update.UpdateResponse;

import com.common.utile.ToastUtils;
import com.pellevo.dialog.CustomWaitingDialog;

/**
 * bmob 工具类
 */
public class BmobUtile {

	static class UpdateListener implements BmobUpdateListener {
		private int type;
		private Dialog dialog;

		public UpdateListener(int type) {
			super();
			this.type = type;
		}

		public void setDialog(Dialog dialog) {
			this.dialog = dialog;
		}

		/**
		 * Acts only when built with type 2. It closes the waiting dialog first; then statuses 1, 3
		 * and -1 each show a toast, while 0 and 2 show nothing.
		 */
		@Override
		public void onUpdateReturned(int updateStatus,
				UpdateResponse updateInfo) {
			// 显示(Toast)
			if (type == 2) {

				if (dialog != null) {
					dialog.dismiss();
				}

				switch (updateStatus) {
				case 0:
					
					break;
				case 1:
					ToastUtils.showToast("已是最新版本");
					break;
				case 2:
					// 版本下载异常

					break;
				case 3:
					ToastUtils.showToast("v" + updateInfo.version_i
							+ ":版本已被忽略");
					break;
				case -1:
					ToastUtils.showToast("版本获取失败");
					break;
				}
			}
		}
	}

	/**
	 * 检测应用更新
	 * @param context
	 * @param type
	 */
	public static void apkUpdate(Activity context, int type) {
		// 此处需和你申请的应用apikey一致
		Bmob.initialize(context, "YOUR_BMOB_APP_ID");
		UpdateListener updateListener = new UpdateListener(type);
		BmobUpdateAgent.setUpdateListener(updateListener);
		switch (type) {

		// 主动
		case 1:
			BmobUpdateAgent.setUpdateOnlyWifi(false);
			BmobUpdateAgent.update(context);
			break;

		// 被动
		case 2:
			CustomWaitingDialog cwd = new CustomWaitingDialog(context);
			cwd.show();
			// The dialog is handed over after show so the listener can dismiss it once the result
			// arrives.
			updateListener.setDialog(cwd);
			BmobUpdateAgent.forceUpdate(context);
			break;

		// 静默
		case 3:
			// 设置静默更新的时候也只有在wifi环境下才会更新
			BmobUpdateAgent.setUpdateOnlyWifi(true);
			BmobUpdateAgent.silentUpdate(context);
			break;

		default:
			break;
		}
	}
}
