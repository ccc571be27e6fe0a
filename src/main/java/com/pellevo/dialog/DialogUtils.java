/*
 * Static factories that create a dialog, fill it and return it without showing it, so callers must
 * call show() themselves. They build a CustomWaitingDialog, with setWaitInfo called when an id is
 * given, NormalDialog prompts from resource ids or plain strings, or a RecommendDialog. Each
 * factory makes a new instance and passes its inputs to the matching setData overload. The
 * overloads that take resource ids resolve them with context.getString first.
 */
package com.pellevo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogUtils {

	public static Dialog createWaitingDialog(Activity activity) {

		return new CustomWaitingDialog(activity);
	}
	
	public static Dialog createWaitingDialog(Activity activity ,int id) {

		CustomWaitingDialog dialog= new CustomWaitingDialog(activity);
		dialog.setWaitInfo(id);
		
		return dialog;
	}

	public static NormalDialog normalDialog(Context context,int msgId,DialogInterface callback) {
		NormalDialog dialog =  new NormalDialog(context);
		// An unknown msgId throws Resources.NotFoundException here, before any dialog data is set.
		dialog.setData(context.getString(msgId),callback);
		return dialog;
	}
	
	/**
	 * 包含标题的确认提示框
	 * @param context 上下文
	 * @param titleId 标题ID
	 * @param msgId 提示内容ID
	 * @param callback 点击监听
	 */
	public static NormalDialog normalDialog(Context context,int titleId,int msgId,DialogInterface callback) {
		NormalDialog dialog =  new NormalDialog(context);
		dialog.setData(context.getString(titleId),context.getString(msgId),callback);
		return dialog;
	}
	
	public static NormalDialog normalDialog(Context context,String title,String msg,String okText,DialogInterface callback) {
		NormalDialog dialog =  new NormalDialog(context);
		dialog.setData(title, msg, okText, callback);
		return dialog;
	}

	public static NormalDialog normalDialog(Context context,String title,String msg,String okText,String cancelText,DialogInterface callback) {
		NormalDialog dialog =  new NormalDialog(context);
		dialog.setData(title, msg, okText,cancelText, callback);
		return dialog;
	}


	/**
	 * Builds the dialog with the same construction and setData call as the title/msg/okText
	 * normalDialog overload.
	 */
	public static NormalDialog normalTextColorDialog(Context context,String title,String msg,String okText,DialogInterface callback) {
		NormalDialog dialog =  new NormalDialog(context);
		dialog.setData(title, msg, okText, callback);
		return dialog;
	}


	public static RecommendDialog recommendDialog(Context context,String title,String msg,DialogInterface callback) {
		RecommendDialog dialog =  new RecommendDialog(context);
		// RecommendDialog's setData takes the callback first, unlike the NormalDialog overloads.
		dialog.setData(callback,title,msg);
		return dialog;

	}



	public static NormalDialog normalDialog(Context context,String msg,DialogInterface callback) {
		NormalDialog dialog =  new NormalDialog(context);
		dialog.setData(msg,callback);
		return dialog;
	}
	/**
	 * Passes title to the two-argument setData, the same overload that normalDialog(Context,
	 * String, DialogInterface) uses for its message.
	 */
	public static NormalDialog setViewnormalDialog(Context context,String title,DialogInterface callback) {
		NormalDialog dialog =  new NormalDialog(context);
		dialog.setData(title,callback);
		return dialog;
	}

}
