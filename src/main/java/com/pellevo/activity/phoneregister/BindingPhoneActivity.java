/*
 * Binds a mobile number to the current patient in two steps. First, the TimeButton asks getCode
 * for a verification code. Then the confirm button sends the number and code through
 * InfoModifyManager. Both managers are built with this activity, and OnBack hides the waiting
 * dialog. On code 300 it stores the number as the login name and closes the screen; other codes go
 * to the base class.
 */
package com.pellevo.activity.phoneregister;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.InfoModifyManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.view.TimeButton;

public class BindingPhoneActivity extends ActionBarCommonrTitle implements TimeButton.OnCode {

	@BindView(R.id.phone_et)
	EditText phoneEt;
	@BindView(R.id.captcha_et)
	EditText captchaEt;
	@BindView(R.id.timebutton)
	TimeButton timebutton;
	@BindView(R.id.btn_confirm)
	Button btnConfirm;
	private CaptchaDataManager captchaDataManager;
	private InfoModifyManager infoModifyManager;
	Dialog waitingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bindingphone);
		ButterKnife.bind(this);

		showBackTv();
		setTitleText("绑定手机号");
		waitingDialog=DialogUtils.createWaitingDialog(this);
		
		captchaDataManager=new CaptchaDataManager(this);
		infoModifyManager=new InfoModifyManager(this);
		timebutton.init(this);

	}
	
	
	
	
	/** 获取输入验证码 **/
	@Override
	public boolean getCode() {
		// Returns false without any request when the number is not exactly 11 characters, and
		// returns true once the captcha request has been sent.
		if (phoneEt.getText().toString().length() != 11) {
			ToastUtils.showToast("请输入正确的手机号");
			return false;
		}
		getCaptcha();
		return true;
	}
	
	/** 请求验证码网络连接方法 **/
	private void getCaptcha() {
		// The typed number and the patient id from app.getUser_2() are the only per-user values;
		// the other arguments are fixed.
		captchaDataManager.setData(phoneEt.getText().toString(), "", "22", "", "", app.getUser_2().getPatientId(), "");
		captchaDataManager.request();
	}

	
	/** 回调 **/
	@Override
	public void OnBack(int what, Object object, String err, String failType) {
		// Dismissed first, before the code is examined, so any reply, success or failure, closes
		// the dialog.
		waitingDialog.dismiss();
		switch (what) {
		case 300:
			app.getUser_2().setLoginName(phoneEt.getText().toString());
			finish();
			break;
		default:
			super.OnBack(what, object, err, failType);
			break;
		}
	
	
	}
	@OnClick(R.id.btn_confirm)
	public void onViewClicked() {
		// Both checks run before the dialog is shown, so rejected input never leaves a dialog
		// waiting for a reply.
		if (phoneEt.getText().toString().length() != 11) {
			ToastUtils.showToast("请输入正确的手机号");
			return ;
		}
		
		if(TextUtils.isEmpty( captchaEt.getText().toString())){
			ToastUtils.showToast("请输入验证码");
			return ;
		}
		
		waitingDialog.show();
		infoModifyManager.setData("ddyy.book.patient.bind.mobile.user", app.getUser_2().getPatientId(), phoneEt.getText().toString() , captchaEt.getText().toString());
		infoModifyManager.request();
		
	}
}
