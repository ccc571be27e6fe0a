/*
 * Shrinks pages linearly with their distance from the center, from full size down to 85%.
 */
package com.pellevo.view.galleryViewPager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 卡片翻页效果：当前卡片原大，两边的卡片缩小露出一部分
 */
public class CardTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.85f;

	@Override
	public void transformPage(View page, float position) {
		// Capped at 1 so pages farther away stay at MIN_SCALE; position 0.5 gives 1 − 0.15 × 0.5 =
		// 0.925.
		float offset = Math.min(Math.abs(position), 1f);
		float scale = 1f - (1f - MIN_SCALE) * offset;
		page.setScaleX(scale);
		page.setScaleY(scale);
	}
}
