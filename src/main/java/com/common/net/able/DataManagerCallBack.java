/*
 * Single callback carrying a result code, two integer arguments, a result object and a tip text.
 */
package com.common.net.able;

/**
 * AbstractDataManager 在主线程把结果交给界面的回调
 */
public interface DataManagerCallBack {

	void onBackCall(int what, int arg1, int arg2, Object obj, String tip);
}
