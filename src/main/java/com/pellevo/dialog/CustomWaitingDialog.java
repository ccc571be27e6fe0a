/*
 * Builds a waiting dialog in code: a spinner above one line of text, which setWaitInfo can replace
 * with a string resource.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 等待框：转圈与一行提示，默认“加载中...”
 */
public class CustomWaitingDialog extends Dialog {

	private final TextView infoTv;

	public CustomWaitingDialog(Context context) {
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		// 24 dp turned into pixels: at a density of 2.0 the padding is 48 px on each side.
		int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(padding, padding, padding, padding);
		layout.addView(new ProgressBar(context));
		infoTv = new TextView(context);
		infoTv.setText("加载中...");
		layout.addView(infoTv);
		setContentView(layout);
		// A touch outside the dialog does not close it; the back key still can unless the caller
		// turns cancel off.
		setCanceledOnTouchOutside(false);
	}

	public void setWaitInfo(int resId) {
		infoTv.setText(resId);
	}
}
