/*
 * Shows the real-name verification form for the user passed in the intent's "bean" extra,
 * prefilled with that user's ID number, masked phone and name. The TimeButton calls back into
 * getCode to request a verification code for the bean's full phone number. The confirm button runs
 * checkInput, which validates the form and loads it into the ModperinfoDataManager before its
 * request is sent. Both managers answer through OnBack: type 2 resets the countdown, 300 copies
 * the returned verification flag onto the bean and the cached application user and then navigates,
 * and 301 shows the error.
 */
package com.pellevo.activity.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.order.OrderDetailActivity;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.ModperinfoDataManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.IdentityDate;
import com.pellevo.view.TimeButton;

/**
 * 我的-实名认证
 */
public class UserApproveActivity extends ActionBarCommonrTitle implements TimeButton.OnCode
{
	private IdentityDate identityDate;
	private EditText nameEt, codeEt;
	private TimeButton timeButton;
	private ModperinfoDataManager modperinfoDataManager;
	/**
	 * The user being verified. onCreate finishes the activity when it is missing, so every later
	 * method dereferences it without a check.
	 */
	private LogingUserBean bean;
	private CaptchaDataManager captchaDataManager;
	private Dialog dialog;
	/**
	 * Value of the "str" intent extra. "1" sends a successful verification to the order detail
	 * screen; anything else, including null, goes to the main screen.
	 */
	private String type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_approve);

		setTitleText(R.string.approve_title);
		showBackTv();
		type = getIntent().getStringExtra("str");
		Bundle bundle = getIntent().getExtras();
		if (bundle != null)
			bean = (LogingUserBean) bundle.get("bean");
		// Finishing and returning before any view is looked up means no other method ever runs
		// with a null bean.
		if (bean == null) {
			finish();
			return;
		}
		String approve_msg_0 = getString(R.string.approve_msg_0);
		String approve_msg_1 = getString(R.string.approve_msg_1);
		String approve_msg_2 = getString(R.string.approve_msg_2);
		String approve_msg_3 = getString(R.string.approve_msg_3);
		String approve_msg_4 = getString(R.string.approve_msg_4);
		// Colors pair index by index with sStrings below, so segments 1 and 3 render red and the
		// rest dark grey; both arrays must stay the same length.
		String[] cStrings = new String[] { "#333333", "#ff0000", "#333333", "#ff0000", "#333333" };
		String[] sStrings = new String[] { approve_msg_0, approve_msg_1, approve_msg_2, approve_msg_3, approve_msg_4 };
		((TextView) findViewById(R.id.approve_msg_tv)).setText(StringUtile.getColorHtml(cStrings, sStrings));

		TextView approve_id_tv = (TextView) findViewById(R.id.approve_id_tv);
		TextView approve_phone_tv = (TextView) findViewById(R.id.approve_phone_tv);
		approve_id_tv.setText(bean.getZjhm());
		// Only the masked phone is displayed; getCode and checkInput read the full number from
		// getSjhm.
		approve_phone_tv.setText(bean.getSjhmSecret());
		nameEt = (EditText) findViewById(R.id.approve_name_btn);
		nameEt.setText(bean.getYhxm());

		identityDate = (IdentityDate) findViewById(R.id.identity_date);
		identityDate.setGravity(Gravity.LEFT);

		codeEt = (EditText) findViewById(R.id.approve_code_et);
		timeButton = (TimeButton) findViewById(R.id.approve_code_btn);
		// Registers this activity as the OnCode callback, so pressing the code button ends up in
		// getCode.
		timeButton.init(this);

		this.findViewById(R.id.approve_confirm_btn).setOnClickListener(this);
		this.findViewById(R.id.cancel_btn).setOnClickListener(this);
		this.findViewById(R.id.cancel_btn).setOnClickListener(this);

		// The waiting dialog is created once and reused; it is shown only after a confirm request,
		// but OnBack dismisses it for every callback type.
		dialog = DialogUtils.createWaitingDialog(this);
		modperinfoDataManager = new ModperinfoDataManager(this);
	}

	@Override
	protected void OnItemClick(int id) {
		switch (id) {
			case R.id.approve_confirm_btn : {
				// checkInput must run first because it also stores the validated values in the
				// manager; request then sends exactly what was just checked.
				if (checkInput()) {
					modperinfoDataManager.request();
					dialog.show();
				}
				break;
			}
			case R.id.cancel_btn : {
				onBackPressed();
				break;
			}
		}
	}

	public boolean checkInput() {
		// A null result from getTimes stops submission here without any toast from this method.
		String[] times = identityDate.getTimes();
		if (times == null)
			return false;
		String name = nameEt.getText().toString();
		if (TextUtils.isEmpty(name)) {
			ToastUtils.showToast(R.string.toast_name_error);
			return false;
		}
		String code = codeEt.getText().toString();
		if (TextUtils.isEmpty(code)) {
			ToastUtils.showToast(R.string.toast_code_error);
			return false;
		}

		// The ID number and phone come from the bean, not from the screen; only the name, code and
		// dates are entered by the user.
		String phone = bean.getSjhm();
		String card = bean.getZjhm();
		modperinfoDataManager.setDataApprove(name, card, phone, code, times);
		return true;
	}

	@Override
	public void OnBack(int type, Object object, String error, String msg) {
		dialog.dismiss();
		switch (type) {
			case 1 : {
				BookCaptcha obj = (BookCaptcha) object;
				break;
			}
			case 2 : {
				// A failed code request resets the countdown so the user can ask for a new code at
				// once.
				timeButton.onTimeClear();
				ToastUtils.showToast(error);
				break;
			}
			case 300 :
			{
				// When the response object is null the bean keeps its previous verification flag.
				LogingUserBean bookPatient = (LogingUserBean) object;
				if (bookPatient != null)
					bean.setSmrz(bookPatient.getSmrz());

				LogingUserBean user = mainApplication.getUser_2();
				// The cached application user is updated only when its user ID matches the bean's,
				// so verifying a different account leaves the cache unchanged.
				if (user.getYhid().equals(bean.getYhid())) {
					user.setSmrz(bean.getSmrz());
					mainApplication.setUser(user);
				}
				
				// Type "1" forwards the updated bean to the order detail screen; every other type
				// opens the main screen and shows the success toast.
				if("1".equals(this.type)){
					Bundle bundle = new Bundle();
					bundle.putSerializable("bean", bean);
					ActivityUtile.startActivityCommon(OrderDetailActivity.class, bundle);
				}else{
					ActivityUtile.startActivityCommon(MainActivity.class);
					ToastUtils.showToast(R.string.toast_success);
				}
				break;
			}
			case 301 : {
				ToastUtils.showToast(error);
				break;
			}
		}
	}

	@Override
	public boolean getCode() {
		// Runs before any request: an empty or badly formatted phone shows a toast and returns
		// false, telling the caller that no code was requested.
		String phone = bean.getSjhm();
		if(TextUtils.isEmpty(phone)){
			ToastUtils.showToast("手机号不可空");
			return false;
		}
		if (!StringUtil.isPhone(phone)) {
			ToastUtils.showToast(R.string.toast_phone_error);
			return false;
		}
		// Created lazily on the first press and reused for later presses.
		if (captchaDataManager == null)
			captchaDataManager = new CaptchaDataManager(this);
		// The phone, ID number and user ID come from the bean; the remaining arguments are fixed
		// literals passed as they are.
		captchaDataManager.setData(phone, bean.getZjhm(), "3", "2", "", String.valueOf(bean.getYhid()), "");
		captchaDataManager.request();
		return true;
	}
}
