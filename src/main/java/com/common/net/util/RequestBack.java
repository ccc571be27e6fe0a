package com.common.net.util;

/**
 * 网络请求回调：what 为结果码，obj 为结果，error 为错误说明
 */
public interface RequestBack {

	void OnBack(int what, Object obj, String error, String happenException);
}
