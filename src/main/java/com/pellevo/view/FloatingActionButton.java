/*
 * An ImageButton that gets an oval blue background when its layout tag sets none. It slides down
 * by its own height plus its bottom margin, or back to zero, through a translation animation. The
 * hidden flag keeps repeated calls from restarting the animation.
 */
package com.pellevo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

/**
 * 悬浮按钮：列表向下滚动时滑出屏幕底部，向上滚动时滑回原位
 */
public class FloatingActionButton extends ImageButton {

	private static final int ANIMATION_DURATION = 200;

	private boolean hidden;

	public FloatingActionButton(Context context) {
		this(context, null);
	}

	public FloatingActionButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 布局没有给背景时用一个圆形底色
		if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
			GradientDrawable circle = new GradientDrawable();
			circle.setShape(GradientDrawable.OVAL);
			circle.setColor(Color.rgb(0x2A, 0x8C, 0xF0));
			setBackground(circle);
		}
	}

	/**
	 * @param hide true 滑出屏幕底部，false 回到原位
	 */
	public void hide(boolean hide) {
		// Scroll callbacks may call this many times in the same direction; only a change of state
		// starts an animation.
		if (hidden == hide) {
			return;
		}
		hidden = hide;
		int distance = 0;
		if (hide) {
			// A 56px button with a 16px bottom margin moves 72px down; before layout getHeight()
			// is 0, so only the margin counts.
			distance = getHeight();
			if (getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				distance += ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin;
			}
		}
		animate().translationY(distance).setDuration(ANIMATION_DURATION).start();
	}
}
