/*
 * Shows an adapter's items one page at a time and flips upward every 3 seconds. The registered
 * observer rebuilds all pages whenever the data changes or is invalidated.
 */
package com.pellevo.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

/**
 * 上下滚动的广告条：按适配器的条目逐条向上翻动，数据变化时重新生成条目
 */
public class VerticalScrollLayout extends ViewFlipper {

	private static final int FLIP_INTERVAL = 3000;
	private static final int ANIMATION_DURATION = 500;

	private BaseAdapter adapter;
	private final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			fillViews();
		}

		@Override
		public void onInvalidated() {
			fillViews();
		}
	};

	public VerticalScrollLayout(Context context) {
		this(context, null);
	}

	public VerticalScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFlipInterval(FLIP_INTERVAL);
		// Offsets are in page heights: the new page rises from one height below, and the old one
		// leaves upward by one height, each over 500 ms.
		setInAnimation(createAnimation(1f, 0f));
		setOutAnimation(createAnimation(0f, -1f));
	}

	private Animation createAnimation(float fromY, float toY) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
		animation.setDuration(ANIMATION_DURATION);
		return animation;
	}

	public void setAdapter(BaseAdapter adapter) {
		if (this.adapter != null) {
			// The observer is removed first so that changes in the old adapter no longer rebuild
			// this view.
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		adapter.registerDataSetObserver(observer);
		fillViews();
	}

	/**
	 * 每个条目一页，多于一条时才自动翻动
	 */
	private void fillViews() {
		// Flipping is stopped before the rebuild so a list shrunk to zero or one item does not
		// keep flipping.
		stopFlipping();
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView makes the adapter build a fresh view for each item.
			addView(adapter.getView(i, null, this));
		}
		if (adapter.getCount() > 1) {
			startFlipping();
		}
	}
}
