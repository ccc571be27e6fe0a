/*
 * Shows a fixed success line and a "确定" button through WelcomeVipDialog's MessageLayout, and
 * dismisses itself when the button is tapped.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

/**
 * 团体体检申请提交成功的提示，点“确定”关闭
 */
public class WinDialog extends Dialog {

	public WinDialog(Context context) {
		super(context, R.style.CommonDialog);
		setContentView(WelcomeVipDialog.MessageLayout.build(context, "提交成功，客服会尽快与您联系", "确定",
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				}));
	}
}
