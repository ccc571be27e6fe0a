/*
 * Shows an introduction text limited to three ellipsized lines, with a right-aligned toggle below
 * it that lifts or restores the limit. setTextIntroduce returns to the folded state and hides the
 * toggle, then shows the toggle after layout only if the text was cut. onClick changes the
 * expanded flag, the line limit and the toggle label together.
 */
package com.pellevo.view.utilview;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 介绍文字：超过三行时折叠，点“展开”看全文，点“收起”再折叠
 */
public class IntroduceView extends LinearLayout implements View.OnClickListener {

	private static final int FOLD_LINES = 3;

	private final TextView introduceTv;
	private final TextView switchTv;
	private boolean expanded;

	public IntroduceView(Context context) {
		this(context, null);
	}

	public IntroduceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		introduceTv = new TextView(context);
		introduceTv.setTextSize(14);
		introduceTv.setTextColor(Color.rgb(0x66, 0x66, 0x66));
		introduceTv.setEllipsize(TextUtils.TruncateAt.END);
		introduceTv.setMaxLines(FOLD_LINES);
		addView(introduceTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		switchTv = new TextView(context);
		switchTv.setTextSize(14);
		switchTv.setTextColor(Color.rgb(0x2A, 0x8C, 0xF0));
		switchTv.setGravity(Gravity.END);
		switchTv.setText("展开");
		switchTv.setVisibility(GONE);
		switchTv.setOnClickListener(this);
		addView(switchTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * 设置介绍文字，先以折叠的样子显示
	 */
	public void setTextIntroduce(String text) {
		// Resetting the flag keeps onClick's next toggle in step with the folded state restored
		// below.
		expanded = false;
		introduceTv.setMaxLines(FOLD_LINES);
		introduceTv.setText(text);
		switchTv.setText("展开");
		switchTv.setVisibility(GONE);
		// 排版完成后才知道文字是否被截断
		introduceTv.post(() -> {
			Layout layout = introduceTv.getLayout();
			// With the limit at three, the last laid-out line is at most the third, and a non-zero
			// ellipsis count on it means text was cut, as with five lines of text; a two-line text
			// or a null layout leaves the toggle hidden.
			if (layout != null && layout.getLineCount() > 0
					&& layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
				switchTv.setVisibility(VISIBLE);
			}
		});
	}

	@Override
	public void onClick(View v) {
		expanded = !expanded;
		introduceTv.setMaxLines(expanded ? Integer.MAX_VALUE : FOLD_LINES);
		switchTv.setText(expanded ? "收起" : "展开");
	}
}
