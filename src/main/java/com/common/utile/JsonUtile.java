/*
 * Wraps fastjson parsing and serialization so that failures are logged through DLog instead of
 * thrown. On failure the parse methods return null and beantoJson returns an empty string.
 */
package com.common.utile;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON 解析工具类
 * 
 */
public class JsonUtile {

	/**
	 * 把json 转成 单个实体
	 */
	public static <T> T deserialize(String text, Class<T> clazz) {
		T json = null;
		try {
			json = JSON.parseObject(text, clazz);
		} catch (Exception e) {
			DLog.e("数据转换出错", "exception:" + e.getMessage());
		}

		return json;
	}

	/**
	 * list 数组
	 */
	public static <T> List<T> deserializeList(String text, Class<T> tClass) {
		List<T> json = null;
		try {

			// Expects a JSON array whose elements each map to tClass.
			json = JSON.parseArray(text, tClass);
		} catch (Exception e) {
			DLog.e("数据转换出错", "exception:" + e.getMessage());

		}
		return json;
	}

	public static <T> String beantoJson(T t) {
		String json = "";
		try {
			json = JSONObject.toJSONString(t);
		} catch (Exception e) {
			DLog.e("数据转换出错", "exception:" + e.getMessage());
		}
		return json;
	}

}
