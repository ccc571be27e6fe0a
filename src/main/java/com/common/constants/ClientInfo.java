/*
 * Builds one lazily created ClientInfo that holds the package name, the version code and name, and
 * the device's first IPv4 address, all read once. After that, every getInstance call refreshes
 * only the network type. getInstance reads its context from MainApplication.mainContext, so that
 * field must be set before the first call. If reading the version or the interfaces fails, the
 * defaults of 0 and empty strings stay.
 */
package com.common.constants;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.pellevo.MainApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 客户端信息：版本、包名、IP 与当前网络类型（0 为无网络），每次 getInstance() 时刷新网络类型
 */
public class ClientInfo {

	private static ClientInfo instance;

	public int networkType;
	public int apkVerCode;
	public String apkVerName = "";
	public String packageName = "";
	public String phoneIp = "";

	private ClientInfo(Context context) {
		packageName = context.getPackageName();
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
			apkVerCode = info.versionCode;
			apkVerName = info.versionName;
		} catch (Exception e) {
			// 取不到版本时保留默认值
		}
		phoneIp = readIp();
	}

	public static synchronized ClientInfo getInstance() {
		Context context = MainApplication.mainContext;
		if (instance == null) {
			instance = new ClientInfo(context);
		}
		instance.networkType = readNetworkType(context);
		return instance;
	}

	/**
	 * 设备标识
	 */
	public String getHostId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * Result codes are 0 when there is no active or connected network, 1 for Wi-Fi, and 2 for any
	 * other connected type.
	 */
	private static int readNetworkType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return 0;
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
	}

	private static String readIp() {
		try {
			for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(face.getInetAddresses())) {
					// Interfaces and their addresses are scanned in enumeration order; loopback
					// and IPv6 addresses are skipped, and the first match wins.
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			// 无网卡时为空
		}
		return "";
	}
}
