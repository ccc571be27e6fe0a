/*
 * Forwards error messages unchanged to Android's Log.e.
 */
package com.common.utile;

import android.util.Log;

/**
 * 日志
 */
public class DLog {

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
