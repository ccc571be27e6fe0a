/*
 * Builds a bottom sheet with two choice rows and a cancel row over a half-transparent dark
 * backdrop, and hands whichever row is tapped to OnPupupClick. BasePopupWindow's constructor calls
 * onCreatePopupView, then initAnimaView, then getClickToDismissView, so the rows panel and the
 * backdrop exist before they are returned as the part to animate and the part that dismisses on
 * tap. Tapping a row does not close the sheet here; the callback decides.
 */
package com.pellevo.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.basepopupwindow.BasePopupWindow;

/**
 * 底部弹出的婚姻状况选择：未婚（tx_1）、已婚（tx_2）、取消，点中的控件交给 OnPupupClick
 */
public class MedicalManBottomPopup extends BasePopupWindow implements View.OnClickListener {

	public interface OnPupupClick {
		void onPupupClickView(View view);
	}

	/**
	 * These fields have no initializers because they are assigned while the superclass constructor
	 * runs, and an initializer would run afterward and overwrite them.
	 */
	private View popupView;
	private LinearLayout animaView;
	private OnPupupClick onPupupClick;

	public MedicalManBottomPopup(Activity activity) {
		super(activity);
	}

	public void setOnPupupClick(OnPupupClick onPupupClick) {
		this.onPupupClick = onPupupClick;
	}

	@Override
	public View onCreatePopupView() {
		FrameLayout root = new FrameLayout(getContext());
		root.setBackgroundColor(0x80000000);
		animaView = new LinearLayout(getContext());
		animaView.setOrientation(LinearLayout.VERTICAL);
		animaView.setBackgroundColor(Color.LTGRAY);
		addItem(R.id.tx_1, "未婚");
		addItem(R.id.tx_2, "已婚");
		addItem(View.NO_ID, "取消");
		root.addView(animaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		popupView = root;
		return popupView;
	}

	private void addItem(int id, String text) {
		TextView item = new TextView(getContext());
		// 14 dp converted to whole pixels, e.g. 42 px at density 3.
		int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
		item.setId(id);
		item.setPadding(padding, padding, padding, padding);
		item.setGravity(Gravity.CENTER);
		item.setTextSize(16);
		item.setTextColor(Color.rgb(0x33, 0x33, 0x33));
		item.setBackgroundColor(Color.WHITE);
		item.setText(text);
		item.setOnClickListener(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Rows after the first get a 1 px top gap, and the light gray panel shows through it as a
		// divider line.
		params.topMargin = animaView.getChildCount() == 0 ? 0 : 1;
		animaView.addView(item, params);
	}

	@Override
	public View initAnimaView() {
		return animaView;
	}

	@Override
	public View getClickToDismissView() {
		return popupView;
	}

	@Override
	protected Animation createShowAnimation() {
		// Slides the panel up from 500 px below its resting place to 0 in 300 ms.
		return createAnimation(500, 0, 300);
	}

	@Override
	public void onClick(View v) {
		// Every row is passed on, including cancel with id View.NO_ID, so the listener tells rows
		// apart by id.
		onPupupClick.onPupupClickView(v);
	}
}
