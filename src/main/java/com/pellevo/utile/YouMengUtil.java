/*
 * Sends one analytics event through MobclickAgent, using the enum constant's string form as the
 * event id.
 */
package com.pellevo.utile;

import com.pellevo.MainApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * 数据统计工具类
 */
public class YouMengUtil {

	/**
	 *
	 * @param name  数据统计
	 */
	public static void ymStatistics(StatisticsIDEnum name) {
		MobclickAgent.onEvent(MainApplication.mainContext, String.valueOf(name));
	}

}
