/*
 * Lets a signed-in user change their password. The confirm button's click is checked locally, then
 * the patient id and the old and new passwords go to ResetpwdDataManager, whose reply arrives in
 * OnBack. A waiting dialog is shown just before the request and dismissed on any reply, and a
 * confirmed success closes the screen.
 */
package com.pellevo.activity.account.password;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.ResetpwdDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;

public class ChangePasswordActivity extends ActionBarCommonrTitle {

	private EditText old_password_et, new_password_et, confirm_new_password_et;
	private Button sure_btn;

	private ResetpwdDataManager manager;

	private LogingUserBean user;

	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_password);

		// initData runs before the views are bound, and findView must run before initListener
		// because it creates the button, manager and dialog that the click path uses.
		initData();
		findView();
		initTitleView();
		initListener();
	}

	private void findView() {
		sure_btn = (Button) findViewById(R.id.sure_btn);
		old_password_et = (EditText) findViewById(R.id.old_password_et);
		new_password_et = (EditText) findViewById(R.id.new_password_et);
		confirm_new_password_et = (EditText) findViewById(R.id.confirm_new_password_et);

		manager = new ResetpwdDataManager(this);

		dialog = DialogUtils.createWaitingDialog(this);
	}

	private void initData() {
		user = app.getUser_2();

	}

	private void initListener() {
		sure_btn.setOnClickListener(this);
	}

	private void initTitleView() {
		setTitleText(R.string.change_password);
		showBackTv();
	}

	@Override
	protected void OnItemClick(int id) {
		super.OnItemClick(id);
		String oldPwd;
		String newPwd;
		String confirPwd;
		switch (id) {
		case R.id.sure_btn:
			oldPwd = old_password_et.getText().toString();
			newPwd = new_password_et.getText().toString();
			confirPwd = confirm_new_password_et.getText().toString();

			// Checks run in this order and stop at the first failure: any empty field, then new
			// and confirm differing, then a new password under six characters. So "abc12" typed
			// twice fails only the length check.
			if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirPwd)) {
				ToastUtils.showToast(R.string.toast_check_all_message);
				return;
			}
			if (!newPwd.equals(confirPwd)) {
				ToastUtils.showToast(R.string.toast_password_difference);
				return;
			}
			if(newPwd.length()<6){
				ToastUtils.showToast(R.string.toast_passwprd_length_error);
				return;
			}
			dialog.show();
			// The patient id is read from app.getUser_2() at click time rather than from the user
			// field.
			manager.setData(app.getUser_2().getPatientId(), oldPwd, newPwd);
			manager.request();

			break;

		default:
			break;
		}
	}


	@Override
	public void OnBack(final int whatAction, final Object obj, final String msg, final String exdata) {
		dialog.dismiss();
		switch (whatAction) {
		case 200:// 网络异常
			ToastUtils.showToast(R.string.toast_network_error);
			onRequestFailed();
			break;
		case 300:// 请求成功
			// Boolean.valueOf is true only for "true" in any letter case, so a null or any other
			// exdata counts as a refusal and the server's msg is shown.
			if (Boolean.valueOf(exdata)) {
				ToastUtils.showToast(R.string.change_password_succ);
				finish();
			} else {
				ToastUtils.showToast(msg);
			}
			break;
		case 301:// 请求失败
			ToastUtils.showToast(msg);
			break;
		default:
			break;
		}

	}

}
