/*
 * Keeps one shared instance that runs a single Baidu location request and caches the first result
 * carrying a province, city or district. initLocation stores the caller's callback and then either
 * replays the cached fix at once or starts the client. The listener stops the client after its
 * first callback. getDistance measures from the cached coordinates.
 */
package com.pellevo.utile;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 定位工具类
 */
public class LocationUtile {

	private static LocationUtile locationUtile;

	private LocationClient mLocationClient;
	private boolean isLocationComplete, isLocationStart;
	private double mLongtitute, mlatitude;

	private BDLocation bdLocation;
	private OnLocation onLocation;

	public static LocationUtile getInstance() {
		if (locationUtile == null) {
			locationUtile = new LocationUtile();
		}
		return locationUtile;
	}

	/**
	 * 计算2个点之间的距离
	 * 
	 * @param endLatitude
	 *            目的地纬度
	 * @param endLongtitute
	 *            目的地经度
	 * @return 距离（米）
	 */
	public double getDistance(double endLatitude, double endLongtitute) {
		float results[] = new float[1];
		// Returns the Location.distanceBetween result in meters. Until a fix is cached, the start
		// point is the fields' default latitude and longitude of 0.0.
		Location.distanceBetween(mlatitude, mLongtitute, endLatitude,
				endLongtitute, results);
		return results[0];
	}

	/**
	 * 初始化定位信息
	 */
	public void initLocation(Context context, OnLocation onLocation) {
		this.onLocation = onLocation;
		if (isLocationComplete && bdLocation != null && onLocation != null) {
			onLocation.locationComplete(true, bdLocation);
		}
		// While a request is already running, only the callback is replaced, so the newest caller
		// hears the result.
		if (!isLocationComplete && !isLocationStart) {
			isLocationStart = true;
			// 初始化定位
			mLocationClient = new LocationClient(context);
			// 设置定位的相关配置
			mLocationClient.registerLocationListener(new LocationListener());
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);// 是否打开gps进行定位
			option.setCoorType("bd09ll");// 设置经纬度坐标类型
			option.setScanSpan(10 * 1000);// 设置定位间隔
			option.setAddrType("all");// 返回的定位结果包含地址信息
			option.setProdName("通过GPS定位我当前的位置");// 设置产品线名称
			mLocationClient.setLocOption(option);
			mLocationClient.start();
		}
	}

	public interface OnLocation {
		void locationComplete(boolean isComplete, BDLocation location);
	}

	public class LocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			String province = location.getProvince();
			String city = location.getCity();
			String district = location.getDistrict();
			if (!TextUtils.isEmpty(province) || !TextUtils.isEmpty(city)
					|| !TextUtils.isEmpty(district)) {
				bdLocation = location;
				mlatitude = location.getLatitude();
				mLongtitute = location.getLongitude();
				isLocationComplete = true;
			}
			// The client stops after the first callback despite the 10-second scan span. A fix
			// with no address part still reports true but caches nothing, so the next initLocation
			// starts a new request.
			isLocationStart = false;
			mLocationClient.stop();
			if (onLocation != null) {
				onLocation.locationComplete(true, location);
			}
		}

		public void onReceivePoi(BDLocation location) {

			if (onLocation != null) {
				onLocation.locationComplete(false, location);
			}
		}
	}

}
