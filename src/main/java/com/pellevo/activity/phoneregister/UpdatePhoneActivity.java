/*
 * Lets the user replace their phone number. The current number arrives in the "str" extra. On
 * submit, the entered old number must match it, and the new number must differ from it and pass
 * isChinaPhoneLegal. The new number is then returned to the caller under "data_return" with
 * RESULT_OK and the screen closes. Each failed check shows a toast and returns early without
 * setting a result.
 */
package com.pellevo.activity.phoneregister;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class UpdatePhoneActivity extends ActionBarCommonrTitle {
	EditText newPhoneEdit, oldPhoneEdit;
	Button btnCommit;
	String originalPhone;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updataphone);
		setTitleText(getString(R.string.setting_my_phone_num));
		showBackTv();
		// Every check in the click handler compares against this value, so the caller must put the
		// current number under "str".
		originalPhone=getIntent().getStringExtra("str");
	
		initfind();
		initviews();
	}

	private void initfind() {
		newPhoneEdit = (EditText) findViewById(R.id.et_newphonenumber);
		oldPhoneEdit = (EditText) findViewById(R.id.et_oldphonenumber);
		btnCommit = (Button) findViewById(R.id.btn_conmmit);
		
		
	}

	private void initviews() {
		btnCommit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(TextUtils.isEmpty(oldPhoneEdit.getText().toString())){
					ToastUtils.showToast("请输入旧手机号码");
					return;
				}
				// Exact string match, so extra spaces or a prefix typed before the number make the
				// old number count as wrong.
				if(!originalPhone.equals(oldPhoneEdit.getText().toString())){
					ToastUtils.showToast("请输入正确的旧手机号码");
					return;
				}
				// Rejects a new number identical to the current one before the format check runs.
				if(originalPhone.equals(newPhoneEdit.getText().toString())){
					ToastUtils.showToast("请输入新的手机号码");
					return;
				}
				if(!isChinaPhoneLegal(newPhoneEdit.getText().toString())){
					ToastUtils.showToast("请输入正确的新手机号码");
					return;
				}
				
				
				
				
				
				// Only reached when all four checks pass, so the caller never sees an unvalidated
				// number.
				Intent intent = new Intent();
				intent.putExtra("data_return", newPhoneEdit.getText().toString());
				setResult(RESULT_OK, intent);
				finish();
			}

		});

	}

	
	

	//判断中国的手机号码
	public static boolean  isChinaPhoneLegal(String str) throws PatternSyntaxException{
		
		// Accepts exactly 11 digits: a listed three-digit prefix plus eight more digits. For
		// example, "13812345678" matches through 13[0-9], while "15412345678" fails because
		// 15[0-35-9] skips 4, and in the 14x range only 147 is allowed.
		String regExp = "^((13[0-9])|(15[0-35-9])|(18[0235-9])|(17[0-8])|(147))\\d{8}$"; 
		Pattern p = Pattern.compile(regExp);
		Matcher m = p.matcher(str);
		return m.matches();
	}
	
	
}
