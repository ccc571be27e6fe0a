/*
 * Refuses every touch, neither intercepting it from children nor handling it itself, so swiping
 * never changes the page and pages change from code.
 */
package com.pellevo.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能用手指滑动翻页的ViewPager，只能由代码切换页面
 */
public class ViewPagerNotSlide extends ViewPager {

	public ViewPagerNotSlide(Context context) {
		super(context);
	}

	public ViewPagerNotSlide(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}
}
