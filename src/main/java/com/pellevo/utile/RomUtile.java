/*
 * Identifies the device maker by comparing Build.MANUFACTURER with a fixed name, ignoring case.
 */
package com.pellevo.utile;

import android.os.Build;

/**
 * 手机系统（ROM）判断
 */
public class RomUtile {

	/**
	 * 小米手机（MIUI）
	 */
	public static boolean isMiui() {
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
	}
}
