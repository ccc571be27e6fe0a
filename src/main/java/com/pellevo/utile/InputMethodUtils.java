/*
 * Shows or hides the soft keyboard through InputMethodManager. The delayed variant posts to the
 * view and then runs the focusing variant.
 */
package com.pellevo.utile;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入法工具类
 */
public class InputMethodUtils {

	/**
	 * 显示软键盘
	 * @param view
	 */
	public static void showInputMethod(final View view) {
		// The view is made focusable and given focus first, because showSoftInput acts on the
		// focused view.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {  
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
	}
	/**
	 * 显示软键盘
	 * @param context
	 */
	public static void showInputMethod(Context context) {
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the current state, so a keyboard that is already shown gets hidden
		// instead.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	/**
	 * 显示软键盘   输入框获取焦点时
	 * @param view
	 * @param millis 延迟时间
	 */
	public static void showInputMethod(final View view, long millis) {
		if (view != null) {  
			// A null view is skipped; otherwise the request runs on the view's message queue after
			// millis milliseconds.
			view.postDelayed(new Runnable() {

				@Override
				public void run() {
					showInputMethod(view);
				}
			}, millis);
		}
	}

	/**
	 * 关闭软键盘
	 */
	public static void closeKeyBord(EditText mEditText, Context context) {
		//隐藏软键盘 
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
	}
	
}
