/*
 * Shows a name and an image loaded from a URL, both given through setData, and reports a tap on
 * the commend_lin area through the dialog callback. setData must come before the first show,
 * because onCreate reads name and url only once, and it must supply a callback before that area
 * can be tapped.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;

public class RecommendDialog extends Dialog implements android.view.View.OnClickListener {

	private TextView doc_name_tv;
	private ImageView doc_erweima_iv;
	private LinearLayout commend_lin;

	private String name;
	private String url;
	private DialogInterface dialogInterface;

	public RecommendDialog(Context context) {
		super(context, R.style.RecommendDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recommend_dialog);
		doc_name_tv = (TextView) findViewById(R.id.doc_name_tv);
		doc_erweima_iv = (ImageView) findViewById(R.id.doc_erweima_iv);
		commend_lin = (LinearLayout) findViewById(R.id.commend_lin);
		commend_lin.setOnClickListener(this);

		doc_name_tv.setText(name);
		BitmapMgr.loadSmallBitmap(doc_erweima_iv, url, 0);
	}

	public void setData(DialogInterface dialogInterface, String name, String url) {
		this.dialogInterface = dialogInterface;
		this.name = name;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.commend_lin:
			// Dismisses first, then calls onConfirm with a null argument.
			dismiss();
			dialogInterface.onConfirm(null);
			break;

		// Only commend_lin has this listener, so other ids do nothing.
		default:
			break;
		}

	}

}
