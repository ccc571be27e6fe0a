/*
 * ListView that measures to the full height of all its rows instead of scrolling, for use inside
 * another scroll container.
 */
package com.pellevo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度按内容全部展开的ListView，可嵌套在滚动容器中使用
 * 
 */
public class ScoListView extends ListView {

	public ScoListView(Context context) {
		super(context);
	}

	public ScoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScoListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in the top two bits, so the size is shifted right by 2 to
		// fit. AT_MOST with this bound lets ListView measure every row and take their total
		// height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
