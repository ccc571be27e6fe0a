/*
 * On API 24 and later, sets the popup height to the screen height minus the bottom of the anchor's
 * visible area before dropping down, e.g. 1920 − 300 = 1620 px, and that height stays for later
 * shows.
 */
package com.pellevo.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 下拉弹框：Android 7.0 起全屏高度的 PopupWindow 用 showAsDropDown 会盖住锚点，
 * 这里把高度改成锚点下沿到屏幕底部的距离
 */
public class Solve7PopupWindow extends PopupWindow {

	public Solve7PopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
	}

	@Override
	public void showAsDropDown(View anchor) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Rect rect = new Rect();
			anchor.getGlobalVisibleRect(rect);
			setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
		}
		super.showAsDropDown(anchor);
	}
}
