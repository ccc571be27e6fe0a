/*
 * First step of registration: the user enters an ID number, checks it against the server, then
 * continues to RegisterActivity with that number. The check button validates the format locally
 * before sending CheckIDCardDataManager; OnBack with what 23 stores the entered number in idnum
 * only when no existing user comes back. checkInput allows commit only while idnum is set and
 * still equals the field, so editing the number after a check forces another check.
 */
package com.pellevo.activity.account.register;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.IdCardUtils;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.CheckIDCardDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.common.net.util.BaseResult;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;

public class RegisterAuthActivity extends ActionBarCommonrTitle {
	/**
	 * Last ID number the server reported as unregistered; empty after a duplicate or failed check.
	 */
	private String idnum; // 身份证
	private EditText idNumEt;
	private CheckIDCardDataManager checkIdManager;
	private Dialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_auth);
		checkIdManager = new CheckIDCardDataManager(this);
		dialog = DialogUtils.createWaitingDialog(this);

		initView();
		setTitleText(R.string.authentication);
		showBackTv();
	}

	public void initView() {
		idNumEt = (EditText) findViewById(R.id.id_num_et);
		findViewById(R.id.check_id_num_btn).setOnClickListener(this);
		findViewById(R.id.commit_btn).setOnClickListener(this);

	}

	@Override
	public void OnBack(int what, Object obj, String error, String happenException) {
		// The base class sees the callback first; the dialog is dismissed for every code.
		super.OnBack(what, obj, error, happenException);
		dialog.dismiss();
		switch (what) {
			case 23:
				// A non-null user means the number is already registered.
				LogingUserBean user = (LogingUserBean) obj;
				if (user != null) {
					// 该身份证号已存在
					ToastUtils.showToast(R.string.register_exsit_idnum);
					idnum = "";
				} else {
					ToastUtils.showToast(R.string.register_new_idnum);
					// Reads the field at callback time, so text edited while the request ran is
					// what gets stored.
					idnum = idNumEt.getText().toString();
				}

				break;
			case 24:
			case 201:
				idnum = "";
				BaseResult idDataFailed = (BaseResult) obj;
				if (idDataFailed == null) {
					ToastUtils.showToast(R.string.toast_network_error);
				} else {
					ToastUtils.showToast(((BaseResult) obj).msg);
				}
				break;
		}
	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
			case R.id.check_id_num_btn:
				//获取输入的身份证号码
				String idcard = idNumEt.getText().toString();
				if (TextUtils.isEmpty(idNumEt.getText().toString())) {
					ToastUtils.showToast(R.string.register_id_num_hint);
				} else if (!IdCardUtils.validateCard(idNumEt.getText().toString())) {
					ToastUtils.showToast(R.string.toast_idcard_correct);
				} else {
					checkIdManager.setData(idcard);
					checkIdManager.request();
					// Shown after the request starts; OnBack dismisses it.
					dialog.show();
				}
				break;
			case R.id.commit_btn:
				if (checkInput()){
					ActivityUtile.startActivityString(RegisterActivity.class,idNumEt.getText().toString());
				}
				break;
		}
	}

	/**
	 * Example: the check passes for number A, then the user edits the field to B; idnum stays A,
	 * so B fails with toast_idnum_recheck.
	 */
	public boolean checkInput() {
		boolean chIpt = false;
		String temp = idNumEt.getText().toString();
		if (TextUtils.isEmpty(idNumEt.getText().toString())) {
			ToastUtils.showToast(R.string.register_id_num_hint);
		} else if (TextUtils.isEmpty(idnum)) {
			ToastUtils.showToast(R.string.toast_idcard_first);
		} else if (!IdCardUtils.validateCard(temp)) {
			ToastUtils.showToast(R.string.idnum_error);
		} else if (!idnum.equals(temp)) {
			ToastUtils.showToast(R.string.toast_idnum_recheck);
		} else {
			chIpt = true;
		}
		return chIpt;
	}
}
