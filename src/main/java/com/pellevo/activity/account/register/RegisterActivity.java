/*
 * Collects registration details for an ID number handed over by the previous screen, requests an
 * SMS captcha, then submits the registration. The ID number arrives as the "str" intent extra, and
 * the screen finishes when it is missing. getCode validates the phone and the matching passwords,
 * records the phone and sends a captcha request; the captcha that comes back in OnBack with what 1
 * is kept in memory. checkInput then requires that captcha, the same phone the captcha was sent
 * to, and valid fields before RegisterDataManager is called. OnBack routes every result by its
 * numeric what code.
 */
package com.pellevo.activity.account.register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.IdCardUtils;
import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.RegisterDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.source.account.CheckIDCardData;
import com.common.net.util.BaseResult;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.TimeButton;

/**
 * getCode is the TimeButton.OnCode callback; its boolean result reports whether a captcha request
 * was actually sent.
 */
public class RegisterActivity extends ActionBarCommonrTitle implements TimeButton.OnCode{
	private String idnum; // 身份证
	/**
	 * Captcha text returned by the server with what 1; checkInput compares the typed code to it
	 * directly.
	 */
	private String captcha; // 短信验证码
	/**
	 * Phone number the last captcha was requested for; checkInput rejects submission if the field
	 * no longer matches it.
	 */
	private  String phone;	// 电话号码
	private EditText nameEt; 
	private EditText phoneEt;
	/**
	 * Declared as a TextView and filled from the intent extra in initView.
	 */
	private TextView idnumEt;
	private EditText passwordEt;
	private EditText newPasswordEt;
	private EditText registeMsgEt;
    private RegisterDataManager registerDataManager;
	private CaptchaDataManager captchaDataManager;
	private Dialog dialog;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_cunt);
		
		setTitleText(R.string.user_register);
		// auditData must run before initView, which copies idnum into the ID field.
		auditData();
		showBackTv();
		initView();
		registerDataManager = new RegisterDataManager(this);
		dialog = DialogUtils.createWaitingDialog(this);
	}
	/**
	 * 条件审核
	 */
	public void auditData(){
		Intent it = getIntent();
		if (it == null) {
			finish();
		}
		else {
			// Expects the ID number under the "str" extra; RegisterAuthActivity starts this screen
			// with the number it checked.
			idnum = it.getStringExtra("str");
			if (idnum == null){
				finish();
			}
		}
	}
	public void initView(){
		nameEt = (EditText) findViewById(R.id.registe_name_et);
		phoneEt = (EditText) findViewById(R.id.registe_phone_et);
		idnumEt = (TextView) findViewById(R.id.registe_idnum_et);
		passwordEt = (EditText) findViewById(R.id.registe_psd_et);
		newPasswordEt = (EditText) findViewById(R.id.registe_npsd_et);
		registeMsgEt = (EditText) findViewById(R.id.registe_msg_et);
		
		idnumEt.setText(idnum);
		TimeButton timeBtn = (TimeButton) findViewById(R.id.registe_code_btn);
		timeBtn.init(RegisterActivity.this);
		findViewById(R.id.register_btn).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.bar_back_tv: 	// 返回按钮
			finish();
			break;
		case R.id.register_btn:		// 注册按钮
			if(checkInput()){
				// OnBack dismisses this dialog for every result code.
				dialog.show();
				// 注册
				registerDataManager.setData(nameEt.getText().toString(),idnumEt.getText().toString(),phoneEt.getText().toString(),passwordEt.getText().toString(),registeMsgEt.getText().toString(),"0",null);
				registerDataManager.request();
			}
			break;
		}
	}
	
    @Override
    public void onBackPressed() {
    	finish();
    }
	
	/**
	 * Order matters: a captcha must have been received, and the phone field must still equal the
	 * number it was sent to, before any field checks run. Each failure shows one toast and returns
	 * false; only a pass through every check sets the result to true.
	 */
	public boolean checkInput(){
		boolean chIpt = false;
		if(TextUtils.isEmpty(captcha)){
			ToastUtils.showToast(R.string.toast_get_code);
		} else {
			String tel = phoneEt.getText().toString();
			if(!tel.equals(phone)){
				ToastUtils.showToast(R.string.toast_phone_change);
			} else {
				String pwdOne = passwordEt.getText().toString();
				String pwdTwo = newPasswordEt.getText().toString();
				if (TextUtils.isEmpty(idnumEt.getText().toString())) {
					ToastUtils.showToast(R.string.register_id_num_hint);
					return false;
				}

				if (!IdCardUtils.validateCard(idnumEt.getText().toString())) {
					ToastUtils.showToast(R.string.idnum_error);
					return false;
				}

				if (TextUtils.isEmpty(nameEt.getText().toString())) {
					ToastUtils.showToast(R.string.toast_name_error);
					return false;
				} else {
					if(!StringUtil.isChinese(nameEt.getText().toString())){
						ToastUtils.showToast("请输入中文名");
						return false;
					}
				}
				if(!StringUtil.isPhone(phoneEt.getText().toString())){
					ToastUtils.showToast(R.string.toast_phone_error);
				} else if(TextUtils.isEmpty(registeMsgEt.getText().toString())){
					ToastUtils.showToast(R.string.toast_code_error);
				} else if(!registeMsgEt.getText().toString().equals(captcha)){
					ToastUtils.showToast(R.string.toast_code_contrast_error);
				} else if(TextUtils.isEmpty(pwdOne) || pwdOne.length()<6){
					ToastUtils.showToast(R.string.toast_passwprd_error);
				} else if(!pwdOne.equals(pwdTwo)){
					ToastUtils.showToast(R.string.toast_password_difference);
				} else {
					chIpt = true;
				}
			}
		}
		return chIpt;
	}
	
	/**
	 * 获取验证码
	 */
	@Override
	public boolean getCode() {
		// Refreshes idnum from the field and records the phone so checkInput can detect later
		// edits. Two empty password fields count as matching, so sending is not blocked by blank
		// passwords.
		boolean chCode = false;
		String tel = phoneEt.getText().toString();
		idnum = idnumEt.getText().toString();
		// 判断电话号码格式，禁止发多余的短信
		if (!StringUtil.isPhone(tel)) {
			ToastUtils.showToast(R.string.toast_phone_error);
		} else if (!passwordEt.getText().toString().equals(newPasswordEt.getText().toString())) {
			ToastUtils.showToast(R.string.toast_password_difference);
		} else {
			phone = tel;
			if (captchaDataManager == null) {
				// Created lazily on the first request and reused for later ones.
				captchaDataManager = new CaptchaDataManager(this);
			}
			captchaDataManager.setData(phone, idnum, "1", "3", "", "", "");
			captchaDataManager.request();
			chCode = true;
		}

		return chCode;
	}
	
	@Override
	public void OnBack(int what, Object obj, String error, String happenException) {
		// Also runs for captcha results, where the dialog was never shown; dismissing a hidden
		// dialog has no effect.
		dialog.dismiss();
		switch (what) {
		// 1: captcha delivered; stored for checkInput.
		case 1:
			BookCaptcha captchaData = (BookCaptcha) obj;
            captcha = captchaData.getCaptcha();

			break;
		// Failure codes treat a null obj as a network error and otherwise show the server's msg.
		case 2:
			BaseResult captchaDataFailed = (BaseResult) obj;
			if(captchaDataFailed == null){
				ToastUtils.showToast(R.string.toast_network_error);
			} else {
				ToastUtils.showToast(((BaseResult)obj).msg);
			}
			break;
		// 3: registration succeeded and the login screen opens; this screen is not finished here.
		case 3:
			ToastUtils.showToast(R.string.toast_register_complete);
			ActivityUtile.startActivityCommon(LoginActivity.class);
		
			break;
		case 4:
		case 201:
			if(obj == null){
				ToastUtils.showToast(R.string.toast_network_error);
			}else {
				ToastUtils.showToast(((BaseResult)obj).msg);
			}

			break;
		// 23 keeps the server's clientStr as idnum only when no existing user comes back; a
		// returned user or a 24 failure clears idnum.
		case 23:
			CheckIDCardData idData = (CheckIDCardData) obj;
			LogingUserBean user = idData.yhxx;
			if (user != null) {
				// 该身份证号已存在
				ToastUtils.showToast(R.string.register_exsit_idnum);
				idnum = "";
			} else{
				ToastUtils.showToast(R.string.register_new_idnum);
				idnum = idData.clientStr;
			}
			
			break;
		case 24:
			idnum = "";
			CheckIDCardData idDataFailed = (CheckIDCardData) obj;
			if(idDataFailed == null){
				ToastUtils.showToast(R.string.toast_network_error);
			} else {
				ToastUtils.showToast(((CheckIDCardData)obj).msg);
			}
			break;
		}
	}
}
