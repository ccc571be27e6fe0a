/*
 * Builds a dialog that slides up from the bottom and lists the hospitals where one doctor sees
 * patients. A FindMultipleAdapter, built with the application object and a yyyy-MM-dd date format,
 * fills the list, and setHosData hands it the hospitals. The dialog fills the screen width, and
 * the list takes half the screen height.
 */
package com.pellevo.dialog.findialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.MainApplication;
import com.pellevo.adapter.finddoctor.FindMultipleAdapter;
import com.pellevo.netbook.BookDocVo;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 医生在几家医院出诊时，从底部弹出的医院列表；每家医院展开后可看排班并预约
 */
public class FindMultipleDialog extends Dialog {

	private final FindMultipleAdapter adapter;

	@SuppressLint("SimpleDateFormat")
	public FindMultipleDialog(Context context, MainApplication mainApplication) {
		// The DialogSlideAnim style supplies the slide-in animation; the gravity set below keeps
		// the dialog at the bottom.
		super(context, R.style.DialogSlideAnim);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		TextView titleTv = new TextView(context);
		int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
		titleTv.setPadding(padding, padding, padding, padding);
		titleTv.setTextSize(16);
		titleTv.setTextColor(Color.BLACK);
		titleTv.setText("选择出诊医院");
		layout.addView(titleTv);
		ListView listView = new ListView(context);
		// A fixed height of half the screen, for example 960 px on a 1920 px screen, so a long
		// list scrolls inside it instead of growing the dialog.
		layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				context.getResources().getDisplayMetrics().heightPixels / 2));
		// Dates are formatted as yyyy-MM-dd, so a day shows as "2000-01-31".
		adapter = new FindMultipleAdapter(context, R.layout.item_find_multiple, new SimpleDateFormat("yyyy-MM-dd"),
				mainApplication);
		// The adapter redraws the list itself once a hospital's schedule has come back.
		adapter.setOnClickScheduling(new FindMultipleAdapter.onClickScheduling() {
			@Override
			public void setOnClickSchedulingListener() {
			}
		});
		listView.setAdapter(adapter);
		setContentView(layout);
		getWindow().setGravity(Gravity.BOTTOM);
		// Set after setContentView so the window spans the full width, with a height that follows
		// the content.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/** 该医生出诊的医院，每家一行 */
	public void setHosData(List<BookDocVo> hosDataList) {
		// The list is passed straight to the adapter; one BookDocVo gives one hospital row.
		adapter.setData(hosDataList);
	}
}
