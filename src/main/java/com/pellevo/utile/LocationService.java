/*
 * Wraps a single LocationClient built from the given context. Listeners registered here receive
 * fixes after start() and stop receiving them after stop(). The two option getters each create one
 * option object lazily and cache it; callers pass it to setLocationOption, which stops a running
 * client before applying it.
 */
package com.pellevo.utile;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位服务：包装百度定位 LocationClient，由 MainApplication 持有，各页面注册自己的监听
 */
public class LocationService {

	private final LocationClient client;
	private LocationClientOption defaultOption, option;

	public LocationService(Context context) {
		client = new LocationClient(context);
	}

	public void registerListener(BDLocationListener listener) {
		// A null listener is ignored rather than passed to the client.
		if (listener != null) {
			client.registerLocationListener(listener);
		}
	}

	public void unregisterListener(BDLocationListener listener) {
		if (listener != null) {
			client.unRegisterLocationListener(listener);
		}
	}

	/**
	 * 更换定位参数；正在定位时先停止，新参数在下次 start 时生效
	 */
	public void setLocationOption(LocationClientOption locationOption) {
		if (locationOption == null) {
			return;
		}
		// The client is stopped but not restarted, so the caller must call start() again to locate
		// with the new option.
		if (client.isStarted()) {
			client.stop();
		}
		client.setLocOption(locationOption);
	}

	/**
	 * 默认参数：打开 GPS、bd09ll 坐标、带地址信息
	 */
	public LocationClientOption getDefaultLocationClientOption() {
		// Created once and cached, so every caller gets and edits the same object.
		if (defaultOption == null) {
			defaultOption = new LocationClientOption();
			defaultOption.setOpenGps(true);
			defaultOption.setCoorType("bd09ll");
			defaultOption.setAddrType("all");
		}
		return defaultOption;
	}

	/**
	 * 可自行设置的参数，初始只定 bd09ll 坐标（不带地址）
	 */
	public LocationClientOption getOption() {
		if (option == null) {
			option = new LocationClientOption();
			option.setCoorType("bd09ll");
		}
		return option;
	}

	public void start() {
		client.start();
	}

	public void stop() {
		client.stop();
	}
}
