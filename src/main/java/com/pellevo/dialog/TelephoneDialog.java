/*
 * Builds a call dialog in code: a grey title, one blue row for each phone number and a cancel row.
 * A number is stored as its row's tag, and the one click handler dismisses the dialog and, when
 * the row has a tag, dials that number through ActivityUtile.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.utile.ActivityUtile;

import java.util.Collections;
import java.util.List;

/**
 * 拨打电话弹窗：列出一个或几个号码，点号码交给拨号盘，点“取消”关闭
 */
public class TelephoneDialog extends Dialog implements View.OnClickListener {

	private final LinearLayout numberLayout;

	public TelephoneDialog(Context context) {
		super(context, R.style.CommonDialog);
		// 16 dp in pixels; the minimum width below is 16 times that, 256 dp.
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		layout.setMinimumWidth(padding * 16);
		TextView titleTv = row(context, "拨打电话", padding);
		titleTv.setTextColor(Color.GRAY);
		layout.addView(titleTv);
		numberLayout = new LinearLayout(context);
		numberLayout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(numberLayout);
		TextView cancelTv = row(context, "取消", padding);
		// The cancel row has no tag, so a tap on it only dismisses.
		cancelTv.setOnClickListener(this);
		layout.addView(cancelTv);
		setContentView(layout);
	}

	/**
	 * Every row shares the same size, centring and padding; callers change only the colour.
	 */
	private static TextView row(Context context, String text, int padding) {
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setTextSize(16);
		tv.setTextColor(Color.BLACK);
		tv.setGravity(Gravity.CENTER);
		tv.setPadding(padding, padding, padding, padding);
		return tv;
	}

	/** 一个号码 */
	public void setString(String tel) {
		// A single number is wrapped into a list of one, so both setters build their rows the same
		// way.
		setData(Collections.singletonList(tel));
	}

	/** 几个号码，每个一行 */
	public void setData(List<String> list) {
		// Old rows are removed first, so each call replaces the numbers instead of adding to them;
		// an empty list leaves only the title and cancel.
		numberLayout.removeAllViews();
		int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
		for (String number : list) {
			TextView numberTv = row(getContext(), number, padding);
			numberTv.setTextColor(getContext().getResources().getColor(android.R.color.holo_blue_dark));
			numberTv.setTag(number);
			numberTv.setOnClickListener(this);
			numberLayout.addView(numberTv);
		}
	}

	@Override
	public void onClick(View v) {
		// The dialog is closed before dialing, so it is already gone when the phone app comes up.
		dismiss();
		if (v.getTag() != null) {
			ActivityUtile.callPhone((String) v.getTag());
		}
	}
}
