/*
 * Shows one block of text given through setData. The text reaches the view only in onCreate, so
 * setData must be called before the first show; later calls do not change a dialog that has
 * already been created.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

public class PromptTextDialog extends Dialog {

	private TextView textView;
	private String textcontent;

	public PromptTextDialog(Context context) {
		super(context, R.style.CommonDialog);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_prompttext);
		textView = (TextView) findViewById(R.id.tvcontext);
		textView.setText(textcontent);

	}

	public void setData(String text) {
		textcontent = text;
	}

}
