/*
 * Collects feedback text and an optional contact string, sends them through UserFeedbackManager
 * and reacts to the result. onCreate makes this activity the commit button's click listener and
 * builds the waiting dialog and the manager. OnItemClick checks the content, then starts the
 * request and shows the dialog. OnBack dismisses the dialog and branches on the result code; code
 * 300 shows a toast and closes the screen.
 */
package com.pellevo.activity.account.help;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.UserFeedbackManager;
import com.pellevo.dialog.DialogUtils;

/**
 * 意见反馈界面
 */
public class HelpActivity extends ActionBarCommonrTitle {

	private EditText feedbackContentEt;
	private EditText contactWayEt;
	private UserFeedbackManager userFeedbackManager;
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		setTitleText(getString(R.string.help_suggest));
		showBackTv();
		findViewById(R.id.commit_btn).setOnClickListener(this);
		dialog = DialogUtils.createWaitingDialog(this);
		feedbackContentEt = (EditText) findViewById(R.id.feedback_content_et);
		contactWayEt = (EditText) findViewById(R.id.contact_way_et);
		userFeedbackManager = new UserFeedbackManager(this);
	}

	@Override
	protected void OnItemClick(int id) {
		// The id is not checked because the commit button is the only view this class registers in
		// onCreate. Empty content stops here with a toast, before any request is made.
		if (TextUtils.isEmpty(feedbackContentEt.getText().toString())) {
			ToastUtils.showToast("建议内容不能为空");
		} else {
			// The patient id comes from the app's current user and is parsed to int, so a
			// non-numeric id throws NumberFormatException here. The contact text may be empty and
			// is sent as is.
			userFeedbackManager.setData(Integer.parseInt(app.getUser_2().getPatientId()), feedbackContentEt.getText().toString(), contactWayEt.getText().toString());
			userFeedbackManager.request();
			dialog.show();
		}
	}

	@Override
	public void OnBack(int where, Object obj, String error, String callbackId) {
		// Dismissed before the switch so every callback clears the waiting dialog, including codes
		// that are not listed.
		dialog.dismiss();
		switch (where) {
		case 300:
			ToastUtils.showToast("提交成功");
			finish();
			break;
		case 301:
			ToastUtils.showToast(error);
			break;
		case 201:
			onRequestFailed();
			ToastUtils.showToast(R.string.toast_network_error);
			break;
		default:
			break;
		}
	}
}
