/*
 * Resets a forgotten password for an identity number passed in by intent. A captcha is requested
 * as soon as the screen opens and again whenever the TimeButton calls getCode, and the cid from
 * each captcha reply is kept. On submit, the inputs are checked, then the identity number, that
 * cid, the new password and the typed captcha go to ResetPasswordDataManager. Both managers report
 * through OnBack, which dismisses the waiting dialog on every reply and opens the login screen on
 * success.
 */
package com.pellevo.activity.account.password;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.ResetPasswordDataManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.TimeButton;

/**
 * 忘记密码
 *
 */

public class PhoneCodeActivity extends ActionBarCommonrTitle implements TimeButton.OnCode {


	private TimeButton mTimeButton;

	private EditText et_captcha,et_newpwd,et_affirmpwd;
	private TextView tv_idcard,tv_phone;

	private CaptchaDataManager captchaDataManager;
	private ResetPasswordDataManager resetPasswordDataManager;

	private String mCid,mIdcard,mPhone,mCaptcha;

	private Dialog dialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authentication);
		
		// The dialog is created first because OnBack dismisses it on every reply, including the
		// captcha reply requested at the end of onCreate.
		dialog=DialogUtils.createWaitingDialog(this);
		
		initView();
		
		setTitleText(R.string.authentication);
		showBackTv();

		captchaDataManager=new CaptchaDataManager(this);
		captchaDataManager.setData("",mIdcard,"4","","","","");
		captchaDataManager.request();
		mTimeButton.startTime();
	}
	
	private void initView() {
		mIdcard=getIntent().getStringExtra("idcard");
		mPhone=getIntent().getStringExtra("phone");
		// finish() only schedules closing, so the view setup below still runs in this call.
		if(mIdcard==null){
			finish();
		}
		et_captcha=(EditText) findViewById(R.id.et_captcha);
		et_newpwd=(EditText) findViewById(R.id.et_newpwd);
		et_affirmpwd=(EditText) findViewById(R.id.et_affirmpwd);
		tv_idcard=(TextView) findViewById(R.id.tv_idcard);
		tv_phone=(TextView) findViewById(R.id.tv_phone);
		tv_idcard.setText(StringUtile.getIdcard(this.mIdcard));
		tv_phone.setText(mPhone);
		
		mTimeButton = (TimeButton) findViewById(R.id.registe_code_btn);
		mTimeButton.init(this);
		findViewById(R.id.commit_btn).setOnClickListener(this);
		resetPasswordDataManager=new ResetPasswordDataManager(this);
	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
			case R.id.commit_btn:
				if(isConditions()){
					dialog.show();
					// mCid is set only once a captcha reply (whatAction 1) has arrived; before
					// that it is sent as null.
					resetPasswordDataManager.setData(mIdcard, mCid, et_newpwd.getText().toString(), 
							et_captcha.getText().toString());
					resetPasswordDataManager.request();
				}
				break;
	
			default:
				break;
			}
	}
	/**
	 * 校验输入
	 */
	private boolean isConditions(){
		// Returns true only when captcha, new and confirm fields are all non-empty and the two
		// passwords match. The first failing check shows its own toast and stops, and no length
		// rule applies here.
		boolean ret=false;
		if(TextUtils.isEmpty(et_captcha.getText().toString())){
			ToastUtils.showToast("请输入验证码");
		}else if(TextUtils.isEmpty(et_newpwd.getText().toString())){
			ToastUtils.showToast("请输入新密码");
		}else if(TextUtils.isEmpty(et_affirmpwd.getText().toString())){
			ToastUtils.showToast("请输入确认密码");
		}else if(!et_newpwd.getText().toString().equals(et_affirmpwd.getText().toString())){
			ToastUtils.showToast("两次密码不一致");
		}else{
			ret=true;
		}
		return ret;
		
	}
	
	
	
	/**
	 * 验证码回调
	 */
	@Override
	public boolean getCode() {
		if(captchaDataManager==null){
			captchaDataManager=new CaptchaDataManager(this);
		}
		captchaDataManager.setData("",mIdcard,"4","","","","");
		captchaDataManager.request();
		return true;
	}

	@Override
	public void OnBack(int whatAction, final Object obj, final String msg,
			String exdata) {
		dialog.dismiss();
		switch (whatAction) {
		case 1://获取验证码
			// Overwritten on each captcha reply, so a reset carries the cid of the latest captcha
			// received.
			mCid=((BookCaptcha)obj).getCid();
			break;
		case 5://修改密码
			ToastUtils.showToast(R.string.toast_reset_password_complete);
			// The login screen is opened without finishing this activity.
			ActivityUtile.startActivityCommon(LoginActivity.class);
			break;
		case 6:
		case 2:
			ToastUtils.showToast(msg);
			break;
		default:
			break;
		}
	}

}
