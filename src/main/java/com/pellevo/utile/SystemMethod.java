/*
 * Converts dp to pixels with the screen density; adding 0.5 rounds positive values, so 10dp at
 * density 1.5 gives 15.
 */
package com.pellevo.utile;

import android.content.Context;

/**
 * 与系统、屏幕有关的方法
 */
public class SystemMethod {

	/**
	 * dp 换算成当前屏幕密度下的像素，四舍五入
	 */
	public static int dip2px(Context context, float dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
