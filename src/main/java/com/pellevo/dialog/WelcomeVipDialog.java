/*
 * Shows a fixed welcome line and a "我知道了" button that closes the dialog. MessageLayout builds that
 * white box with one message and one button, and WinDialog uses it as well.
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

/**
 * 登录商业版后的欢迎弹窗：一句欢迎语，点“我知道了”关闭
 */
public class WelcomeVipDialog extends Dialog {

	public WelcomeVipDialog(Context context) {
		super(context, R.style.CommonDialog);
		setContentView(MessageLayout.build(context, "欢迎使用商业版", "我知道了", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		}));
	}

	/** 白底的一句提示和一个按钮，WinDialog 也用它 */
	static class MessageLayout {

		/**
		 * Returns a vertical layout: the message centred with even padding, then a blue,
		 * full-width button whose only action is onButton.
		 */
		static View build(Context context, String message, String button, View.OnClickListener onButton) {
			// 20 dp in pixels; the minimum width is 13 times that, 260 dp.
			int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setBackgroundColor(Color.WHITE);
			layout.setMinimumWidth(padding * 13);
			TextView messageTv = new TextView(context);
			messageTv.setText(message);
			messageTv.setTextSize(16);
			messageTv.setTextColor(Color.BLACK);
			messageTv.setGravity(Gravity.CENTER);
			messageTv.setPadding(padding, padding, padding, padding);
			layout.addView(messageTv);
			TextView buttonTv = new TextView(context);
			buttonTv.setText(button);
			buttonTv.setTextSize(16);
			buttonTv.setTextColor(Color.WHITE);
			buttonTv.setBackgroundColor(context.getResources().getColor(android.R.color.holo_blue_dark));
			buttonTv.setGravity(Gravity.CENTER);
			// The button has half the vertical padding of the message, 10 dp against 20 dp.
			buttonTv.setPadding(padding, padding / 2, padding, padding / 2);
			buttonTv.setOnClickListener(onButton);
			layout.addView(buttonTv);
			return layout;
		}
	}
}
