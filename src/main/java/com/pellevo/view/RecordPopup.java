/*
 * Full-width popup with six record entries. Each tap calls the matching OnRecordDialogListener
 * method and then closes the popup, so the listener must not be null.
 */
package com.pellevo.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.mellezo.ddyshz.cunt.R;

public class RecordPopup extends PopupWindow implements View.OnClickListener {
	private View mPopView;
	private OnRecordDialogListener listener;

	public RecordPopup(Context context, OnRecordDialogListener listener, boolean isState) {
		super(context);
		
		this.listener = listener;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mPopView = inflater.inflate(R.layout.dialog_add_record, null);
		setContentView(mPopView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		mPopView.findViewById(R.id.record_visit_image_ll).setOnClickListener(this);
		mPopView.findViewById(R.id.record_test_image_ll).setOnClickListener(this);
		mPopView.findViewById(R.id.record_recipe_image_ll).setOnClickListener(this);
		mPopView.findViewById(R.id.record_treat_image_ll).setOnClickListener(this);
		mPopView.findViewById(R.id.record_state_image_ll).setOnClickListener(this);
		mPopView.findViewById(R.id.record_back_image_ll).setOnClickListener(this);

		// Focusable plus outside-touchable lets the back key and taps outside the content close
		// the popup. The background drawable set below is part of the same setup.
		setFocusable(true);
		setOutsideTouchable(true);

		setAnimationStyle(R.style.PopupAnimation);
		// Semi-transparent black backdrop behind the entries.
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.record_visit_image_ll:
			listener.onVisit();
			break;
		case R.id.record_test_image_ll:
			listener.onTest();
			break;
		case R.id.record_recipe_image_ll:
			listener.onRecipe();
			break;
		case R.id.record_treat_image_ll:
			listener.onTreat();
			break;
		case R.id.record_state_image_ll:
			listener.onState();
			break;
		case R.id.record_back_image_ll:
			listener.onRecordBack();
			break;

		}
		// Runs after every tap, including ids the switch does not handle.
		dismiss();
	}

	public interface OnRecordDialogListener {

		/**回退*/
		void onRecordBack();

		/**就诊*/
		void onVisit();

		/**检查*/
		void onTest();

		/**处方*/
		void onRecipe();

		/**治疗*/
		void onTreat();

		/**现状*/
		void onState();
	}

}
