/*
 * Draws one dot per page in the given LinearLayout and, as a ViewPager page change listener,
 * colors the selected page's dot SELECTED_COLOR and the rest UNSELECTED_COLOR. The constructor
 * builds the dots and highlights the first.
 */
package com.pellevo.view.galleryViewPager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 卡片下方的小圆点，每页一个，当前页的圆点高亮
 */
public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

	private static final int SELECTED_COLOR = Color.rgb(0x2A, 0x8C, 0xF0);
	private static final int UNSELECTED_COLOR = Color.rgb(0xDD, 0xDD, 0xDD);

	private final LinearLayout indicatorLayout;

	public ViewPagerIndicator(Context context, LinearLayout indicatorLayout, int count) {
		this.indicatorLayout = indicatorLayout;
		indicatorLayout.removeAllViews();
		// The dots are 6 dp in pixels, with half of that as a margin on each side, e.g. 12 px dots
		// spaced 12 px apart at density 2.
		int size = (int) (6 * context.getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			View dot = new View(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			params.leftMargin = size / 2;
			params.rightMargin = size / 2;
			indicatorLayout.addView(dot, params);
		}
		onPageSelected(0);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			// Each dot gets its own drawable, so recoloring one cannot change another; a position
			// outside the dots highlights none.
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == position ? SELECTED_COLOR : UNSELECTED_COLOR);
			indicatorLayout.getChildAt(i).setBackground(dot);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
