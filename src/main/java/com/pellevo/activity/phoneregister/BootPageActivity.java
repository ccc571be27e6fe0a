/*
 * Asks a patient, whose card number is shown read-only, to bind a mobile number or to skip. The
 * TimeButton calls getCode to request a verification code. Confirm sends the number and code
 * through InfoModifyManager, and OnBack closes the waiting dialog. On code 300 it saves the number
 * as the login name and moves to MainActivity. Skipping writes the "bootpage" DataSave entry and
 * also moves to MainActivity. The back key is swallowed, so the user leaves through confirm or
 * skip.
 */
package com.pellevo.activity.phoneregister;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.InfoModifyManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.TimeButton;

import org.apache.http.util.TextUtils;

public class BootPageActivity extends ActionBarCommonrTitle implements TimeButton.OnCode {

	@BindView(R.id.card_et)
	EditText cardEt;
	@BindView(R.id.phone_et)
	EditText phoneEt;
	@BindView(R.id.captcha_et)
	EditText captchaEt;
	@BindView(R.id.btn_confirm)
	Button btnConfirm;
	@BindView(R.id.tv_skip_setup)
	TextView tvSkipSetup;
	private InfoModifyManager modifyManager;
	private Dialog dialog;
	private CaptchaDataManager captchaDataManager;
	@BindView(R.id.timebutton)
	TimeButton timebutton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sfzlgbootpage);
		ButterKnife.bind(this);
		initView();
		dialog = DialogUtils.createWaitingDialog(this);
		setTitleText("请绑定手机号");
		timebutton.init(this);

	}

	private void initView() {
		// The card field is display-only and is filled from the current user.
		cardEt.setEnabled(false);
		cardEt.setText(app.getUser_2().getPatientCardNo());
		modifyManager = new InfoModifyManager(this);
		captchaDataManager = new CaptchaDataManager(this);
	}

	@OnClick({R.id.btn_confirm, R.id.tv_skip_setup})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_confirm:
			// An empty number and a number of any length other than 11 both produce the same
			// phone_11_error toast.
			if (TextUtils.isEmpty(phoneEt.getText().toString())) {
				ToastUtils.showToast(R.string.phone_11_error);
				return;
			}

			if (phoneEt.getText().toString().length() != 11) {
				ToastUtils.showToast(R.string.phone_11_error);
				return;
			}
			modifyManager.setData("ddyy.book.patient.bind.mobile.user",
					app.getUser_2().getPatientId(), phoneEt.getText().toString(),
					captchaEt.getText().toString());
			// The request goes out before the dialog is shown; OnBack dismisses the dialog on any
			// reply.
			modifyManager.request();
			dialog.show();
			break;
		case R.id.tv_skip_setup:
			DataSave.saveData("bootpage", "");
			ActivityUtile.startActivityCommon(MainActivity.class);
			finish();
			break;
		}
	}

	@Override
	public void OnBack(int what, Object object, String err, String failType) {
		dialog.dismiss();
		switch (what) {
		case 300:
			app.getUser_2().setLoginName(phoneEt.getText().toString());
			ActivityUtile.startActivityCommon(MainActivity.class);
			finish();
			break;
		// Code 2 resets the countdown through onTimeClear and shows the err text.
		case 2:
			timebutton.onTimeClear();
			ToastUtils.showToast(err);
			break;
		default:
			super.OnBack(what, object, err, failType);
			break;
		}
	}

	@Override
	public boolean getCode() {
		getCaptcha();
		return true;
	}

	/** 请求验证码网络连接方法 **/
	private void getCaptcha() {
		captchaDataManager.setData(phoneEt.getText().toString(), "",
				"22", "", "", app.getUser_2().getPatientId(),
				"");
		captchaDataManager.request();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the back key, so pressing back leaves the screen as it is.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
