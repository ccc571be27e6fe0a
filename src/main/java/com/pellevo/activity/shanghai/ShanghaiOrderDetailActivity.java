/*
 * Confirms a booking built from app.bookApp, whose hospital, department, doctor, date, type and
 * price it displays, and submits it through OrderRegManager. Each onResume reloads the patient
 * list, and its reply (action 21) fills the choice dialog and selects the first entry. The
 * visit-type and payment toggles set isfirst and medcardtype, which go into the order request with
 * the card number and subPatientId. A successful order opens SubscribsActivity and closes this
 * screen.
 */
package com.pellevo.activity.shanghai;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.adapter.MateDialogAdapter;
import com.pellevo.appNet.manage.OrderRegManager;
import com.pellevo.appNet.manage.UserListDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.db.BookApp;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.PatientChooseDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;

import java.util.List;

public class ShanghaiOrderDetailActivity extends ActionBarCommonrTitle implements DialogInterface {
	private PatientChooseDialog dialog;
	private UserListDataManager userListDataManager;// 用户列表管理
	private LogingUserBean user;// 患者对象
	private BookApp bookApp;// 预约信息
	private MateDialogAdapter mateDialogAdapter;
	/**
	 * Patient id sent with the order; setUserInfo sets it from the first loaded patient or the one
	 * confirmed in the dialog.
	 */
	private String subPatientId = "";
	private OrderRegManager orderRegManager;
	/**
	 * 1 for own expense, 0 for the health-care card, which also shows the card-number row and
	 * makes the number required.
	 */
	private int medcardtype = 1;
	/**
	 * "Y" after tv_both_the is tapped, "X" after tv_visit; starts as "Y".
	 */
	private String isfirst = "Y";
	private EditText et_health_care_number;
	private Dialog loadDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shanghai_order_detail);
		showBackTv();
		setTitleText(R.string.order_detail_title);
		findView();
		// Created here so that onResume, which runs after onCreate, can show it while the patient
		// list loads.
		if (loadDialog == null) {
			loadDialog = DialogUtils.createWaitingDialog(this);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The manager exists once findView has run in onCreate; the request needs a logged-in user
		// from app.getUser_2().
		if (userListDataManager != null) {
			loadDialog.show();
			userListDataManager.setData(app.getUser_2().getPatientId());
			userListDataManager.request();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		LogingUserBean logingUserBean = null;
		if (bundle != null) {
			// Only a LogingUserBean under "bean" updates the current patient's real-name status
			// and the dialog; any other intent changes nothing.
			logingUserBean = (LogingUserBean) bundle.get("bean");
		}
		if (logingUserBean != null) {
			user.setSmrz(logingUserBean.getSmrz()); // 更新实名认证状态
			dialog.updataUser(user); // 更新 弹框信息
		}
	}

	@SuppressLint("WrongConstant")
	private void findView() {
		orderRegManager = new OrderRegManager(this);
		mateDialogAdapter = new MateDialogAdapter();
		userListDataManager = new UserListDataManager(this);
		bookApp = app.bookApp;
		dialog = new PatientChooseDialog(this);
		dialog.setPatientType(383);
		dialog.setDialogInterface(this);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		findViewById(R.id.order_btn).setOnClickListener(this);
		findViewById(R.id.switch_patient_ll).setOnClickListener(this);
		((TextView) findViewById(R.id.order_hos)).setText(bookApp.getHosname());
		((TextView) findViewById(R.id.order_depart)).setText(bookApp.getDepname());
		((TextView) findViewById(R.id.order_doc)).setText(bookApp.getDocname());
		((TextView) findViewById(R.id.order_date)).setText(bookApp.getData());
		((TextView) findViewById(R.id.order_type_text)).setText(bookApp.getDiagtype());
		((TextView) findViewById(R.id.order_price)).setText(bookApp.getMoney());

		findViewById(R.id.tv_both_the).setOnClickListener(this);
		findViewById(R.id.tv_visit).setOnClickListener(this);
		findViewById(R.id.tv_shanghai_health_care).setOnClickListener(this);
		findViewById(R.id.tv_own_expense).setOnClickListener(this);
		et_health_care_number = (EditText) findViewById(R.id.et_health_care_number);
		findViewById(R.id.ll_1).setVisibility(View.GONE);

	}

	@Override
	@SuppressLint("WrongConstant")
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bar_back_tv:
			goBack();
			break;
		// 提交预约
		case R.id.order_btn:
			// Nothing is submitted until the patient list has loaded and set user.
			if (user == null) {
				break;
			}
			// A missing real-name status only warns; the order still goes ahead.
			if(!("1".equals(user.getSmrz()))){
				ToastUtils.showToast("请尽快进行实名登录");
			}
			// With the health-care card chosen, an empty card number stops the submission; with
			// own expense the field's text, possibly empty, is sent.
			if(medcardtype==0&&StringUtile.isStringNull(et_health_care_number.getText().toString())){
				ToastUtils.showToast("请填写医保卡号");
				break;
			}
			// Sends the account's patient id from app.getUser_2() alongside subPatientId for the
			// chosen patient.
			orderRegManager.setData(bookApp.getBookHosId(), bookApp.getSchid(), app.getUser_2().getPatientId(),medcardtype+"", et_health_care_number.getText().toString(),isfirst, subPatientId);
			orderRegManager.request();
			loadDialog.show();
			break;
		case R.id.switch_patient_ll:
			if (user == null) {
				break;
			}
			dialog.show();
			// The adapter is given the current patient's id after the dialog is shown.
			dialog.getAdapter().setYhid(user.getPatientId());
			break;
			//初复诊按钮
		case R.id.tv_both_the:
			isfirst="Y";
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_both_the), R.drawable.order_selected, 0);
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_visit), R.drawable.order_unchecked, 0);
			break;
		case R.id.tv_visit:
			isfirst="X";
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_visit), R.drawable.order_selected, 0);
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_both_the), R.drawable.order_unchecked, 0);
	        break;
			
			//全额自费
		case R.id.tv_own_expense:
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_own_expense), R.drawable.order_selected, 0);
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_shanghai_health_care), R.drawable.order_unchecked, 0);
			findViewById(R.id.ll_1).setVisibility(View.GONE);
			medcardtype=1;
			break;
			//上海医保卡
		case R.id.tv_shanghai_health_care:
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_shanghai_health_care), R.drawable.order_selected, 0);
			ViewUtil.setDrawablesTextView((TextView)findViewById(R.id.tv_own_expense), R.drawable.order_unchecked, 0);
            findViewById(R.id.ll_1).setVisibility(View.VISIBLE);
            medcardtype=0;
			break;
		}

	}

	@Override
	public void OnBack(int action, Object obj, String info, String msg) {
		// Every reply closes the waiting dialog, whichever request it answers.
		loadDialog.dismiss();
		switch (action) {
		case 21:
			mateDialogAdapter.setUsers((List<LogingUserBean>) obj);
			dialog.setAdapter(mateDialogAdapter);
			// Each reload makes the first loaded patient current again, replacing an earlier
			// choice.
			user = mateDialogAdapter.getItem(0);
			setUserInfo(user);
			mateDialogAdapter.notifyDataSetChanged();
			break;
		case 22:
			ToastUtils.showToast(info);
			onRequestFailed();
			break;
			//确认预约成功
		case 105:
			ToastUtils.showToast(R.string.toast_order_sure);
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			ActivityUtile.startActivityCommon(SubscribsActivity.class, "1", null);
			finish();
			break;
			//确认预约失败
		case 106:
			ToastUtils.showToast(info);
			break;
		}
	}

	private void setUserInfo(LogingUserBean user) {
		// Only subPatientId and the shown fields change; the user field keeps the patient set by
		// action 21.
		subPatientId = user.getPatientId();
		((TextView) findViewById(R.id.order_patient_person)).setText(user.getPatientName());
		// Sex "1" shows 男; any other value, null included, shows 女.
		if ("1".equals(user.getPatientSex())) {
			((TextView) findViewById(R.id.order_patient_sex)).setText("男");
		} else {
			((TextView) findViewById(R.id.order_patient_sex)).setText("女");
		}
		((TextView) findViewById(R.id.order_patient_idcard)).setText(StringUtile.getIdcard(user.getPatientCardNo()));
		((TextView) findViewById(R.id.order_patient_phone)).setText(StringUtile.getPhoneNum(user.getPatientMobile()));
	}

	@Override
	public void onConfirm(Object obj) {
		// A confirmed dialog choice changes the displayed patient and the id sent with the order.
		setUserInfo((LogingUserBean) obj);
	}

	@Override
	public void onCancel(Object obj) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
