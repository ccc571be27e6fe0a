/*
 * Shows short toasts through MainApplication.mainContext.
 */
package com.common.utile;

import android.text.TextUtils;
import android.widget.Toast;

import com.pellevo.MainApplication;

/**
 * 短提示
 */
public class ToastUtils {

	public static void showToast(String text) {
		// Null or empty text is skipped silently; the resource overload has no such check.
		if (!TextUtils.isEmpty(text)) {
			Toast.makeText(MainApplication.mainContext, text, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showToast(int resId) {
		Toast.makeText(MainApplication.mainContext, resId, Toast.LENGTH_SHORT).show();
	}
}
