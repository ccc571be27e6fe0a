/*
 * Wraps a PopupWindow that fills the activity's window with a view supplied by the subclass. The
 * constructor stores the activity and then calls onCreatePopupView, initAnimaView and
 * getClickToDismissView in that order, so getContext is the only state a subclass can rely on
 * during those calls. showPopupWindow places the window at the decor view's top-left and plays
 * createShowAnimation on the animated part, and closing has no animation.
 */
package com.pellevo.view.basepopupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

/**
 * 铺满窗口的弹框基类：子类给出弹框内容、做弹出动画的那一块和点击后关闭弹框的那一块
 */
public abstract class BasePopupWindow {

	private final Activity context;
	private final PopupWindow popupWindow;
	private final View animaView;

	public BasePopupWindow(Activity context) {
		this.context = context;
		View popupView = onCreatePopupView();
		animaView = initAnimaView();
		popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setFocusable(true);
		View dismissView = getClickToDismissView();
		if (dismissView != null) {
			dismissView.setOnClickListener(v -> dismissWithOutAnima());
		}
	}

	/**
	 * 弹框的全部内容
	 */
	public abstract View onCreatePopupView();

	/**
	 * 弹出时做动画的控件
	 */
	public abstract View initAnimaView();

	/**
	 * 点击后关闭弹框的控件
	 */
	public abstract View getClickToDismissView();

	/**
	 * 弹出时给 initAnimaView 的动画
	 */
	protected abstract Animation createShowAnimation();

	/**
	 * 纵向平移动画，单位为像素
	 */
	protected Animation createAnimation(int fromY, int toY, int duration) {
		Animation animation = new TranslateAnimation(0, 0, fromY, toY);
		animation.setDuration(duration);
		return animation;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * 为 true 时弹框可以盖住状态栏
	 */
	public void setPopupWindowFullScreen(boolean fullScreen) {
		// Turning clipping off lets the window extend past the screen area it is otherwise kept
		// inside.
		popupWindow.setClippingEnabled(!fullScreen);
	}

	public void showPopupWindow() {
		popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
		Animation animation = createShowAnimation();
		// If either one is null, the popup appears without animation.
		if (animaView != null && animation != null) {
			animaView.startAnimation(animation);
		}
	}

	public void dismissWithOutAnima() {
		popupWindow.dismiss();
	}
}
