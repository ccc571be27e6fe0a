/*
 * Shows a full-width popup with three stacked rows (take photo, choose from album and cancel) and
 * maps a tap on each row to one callback of OnDialogListener. The constructor builds the rows and
 * keeps them in fields so onClick can compare the clicked view by identity.
 */
package com.pellevo.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 底部弹出的选图方式：拍照、从相册选择、取消，选择结果交给 OnDialogListener
 */
public class ModelPopup extends PopupWindow implements View.OnClickListener {

	public interface OnDialogListener {
		void onChoosePhoto();

		void onTakePhoto();

		void onCancel();
	}

	private final OnDialogListener listener;
	private final TextView takePhotoTv, choosePhotoTv, cancelTv;

	/**
	 * @param outsideCancelable 点弹框外面是否关闭弹框；返回键总能关闭
	 */
	public ModelPopup(Context context, OnDialogListener listener, boolean outsideCancelable) {
		super(context);
		this.listener = listener;
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setBackgroundColor(Color.LTGRAY);
		takePhotoTv = addItem(content, "拍照");
		choosePhotoTv = addItem(content, "从相册选择");
		cancelTv = addItem(content, "取消");
		setContentView(content);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Focusable lets the popup take key events, which is how the back key reaches it.
		setFocusable(true);
		setOutsideTouchable(outsideCancelable);
	}

	private TextView addItem(LinearLayout content, String text) {
		TextView item = new TextView(content.getContext());
		int padding = (int) (14 * content.getResources().getDisplayMetrics().density);
		item.setPadding(padding, padding, padding, padding);
		item.setGravity(Gravity.CENTER);
		item.setTextSize(16);
		item.setTextColor(Color.rgb(0x33, 0x33, 0x33));
		item.setBackgroundColor(Color.WHITE);
		item.setText(text);
		item.setOnClickListener(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// A 1 px gap above each row but the first lets the light gray background show as a
		// divider.
		params.topMargin = content.getChildCount() == 0 ? 0 : 1;
		content.addView(item, params);
		return item;
	}

	@Override
	public void onClick(View v) {
		// The popup is closed first, so it is already gone when the listener runs.
		dismiss();
		// Views are matched by identity against the three stored rows.
		if (v == takePhotoTv) {
			listener.onTakePhoto();
		} else if (v == choosePhotoTv) {
			listener.onChoosePhoto();
		} else if (v == cancelTv) {
			listener.onCancel();
		}
	}
}
