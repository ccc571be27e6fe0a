/*
 * Shows the logged-in user's profile (name, sex, phone, ID number, age, insurance card number and
 * type, validity dates, avatar) and saves edits only after an SMS code check. onCreate binds the
 * views, sets the title, then initData takes the user object from app and fills every field from
 * it. getCode asks CaptchaDataManager for a code, and OnBack stores the code it receives. The save
 * button copies the edited fields into that same user object and sends ModperinfoDataManager's
 * request. On result 300 the user is written back with app.setUser and the screen closes.
 */
package com.pellevo.activity.account.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.activity.base.GetImageBaseActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.ModperinfoDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.uploading.UploadingTask;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.DateUtil;
import com.pellevo.view.IdentityDate;
import com.pellevo.view.TimeButton;

import java.util.Date;

/**
 * 设置（我的资料）
 *
 */
public class SettingMyInforActivity extends GetImageBaseActivity implements TimeButton.OnCode {
	
	private LinearLayout setting_my_infor_lin;
	private ImageView my_headview_iv;
	private EditText my_name_tv;
	private TextView my_sex_tv;//性别
	private TextView my_phone_tv;
	private EditText my_insurance_num_tv;
	private TextView my_id_card_tv;
	private TextView my_earn_date_tv;
	private TextView my_insurance_tv;
	
	private EditText codeEt;
	/**
	 * Captcha returned by the server in OnBack case 1. It stays null until a code has been
	 * requested and answered, and saving is refused while it is empty.
	 */
	private String code;
	
	/**
	 * The user object from app.getUser_2(). setAllMessage can fill its birthday and age, and the
	 * save path writes the edited fields into it before the request is sent.
	 */
	private LogingUserBean user;
	/**
	 * Insurance type kept as the string form of an index into insurance_items, or "" when the user
	 * has none.
	 */
	private String insurance_type;
	
	private IdentityDate identityDate;
	/**
	 * The order matters: a stored type is read as an index, so "1" shows 市医保 and "3" shows 农保.
	 */
	private CharSequence[] insurance_items = { "省医保", "市医保", "市民卡", "农保" };
	
	private Dialog dialog;
	
	private ModperinfoDataManager modperinfoDataManager;
	private CaptchaDataManager captchaDataManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_my_infor);
		
		findView();
		
		initTitleView();
		
		initData();
	}
	
	private void findView(){

		setting_my_infor_lin = (LinearLayout) findViewById(R.id.setting_my_infor_lin);
		
		my_headview_iv = (ImageView) findViewById(R.id.my_headview_iv);
		my_name_tv = (EditText) findViewById(R.id.my_name_tv);
		my_sex_tv = (TextView) findViewById(R.id.my_sex_tv);
		my_phone_tv = (TextView) findViewById(R.id.my_phone_tv);
		my_insurance_num_tv = (EditText) findViewById(R.id.my_insurance_num_tv);
		my_id_card_tv = (TextView) findViewById(R.id.my_id_card_tv);
		my_earn_date_tv = (TextView) findViewById(R.id.my_earn_date_tv);
		my_insurance_tv = (TextView) findViewById(R.id.my_insurance_tv);
		
		identityDate = (IdentityDate) findViewById(R.id.identity_date);
		identityDate.setText("有效期限");
		
		TimeButton timeButton = (TimeButton) findViewById(R.id.registe_code_btn); 
		// Passes this activity, which implements TimeButton.OnCode, so the button can reach
		// getCode.
		timeButton.init(this);
		codeEt = (EditText) findViewById(R.id.registe_msg_et);
		
		findViewById(R.id.my_headview_lin).setOnClickListener(this);
		findViewById(R.id.my_insurance_layout).setOnClickListener(this);
		
		initSeteleView(setting_my_infor_lin,true,new int[] { 
				300, 300 },"1",UploadingTask.UPLODING_7N_IMAGE);//使用七牛
		TextView mantle_tv = (TextView) findViewById(R.id.load_image_tv);
		setView(my_headview_iv,mantle_tv);
		
		//当修改用户名的时候切换右侧按钮
		my_name_tv.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// This also fires when setAllMessage fills the name with setText, so loading a
			// non-empty name already puts up the save button.
			public void afterTextChanged(Editable s) {
				initTitleViewRight();
			}
		});
	}
	
	private void initTitleView(){
		setTitleText(R.string.my_mime_info);
		showBackTv();
	}
	
	private void initTitleViewRight(){
		// setBtnText is called only while the title-bar button is not visible, so later keystrokes
		// or selections leave it as it is.
		if(getBtnVisibility()!=View.VISIBLE){
			setBtnText(R.string.my_save);
		}
		
	}

	private void initData(){
		user = app.getUser_2();
		if(!TextUtils.isEmpty(user.getYbklx())){
			insurance_type = user.getYbklx();//参保类型
		}else{
			insurance_type = "";//参保类型
		}
		// The user must be loaded first, because setAllMessage reads every field from it.
		setAllMessage();
		modperinfoDataManager = new ModperinfoDataManager(this);
		
		dialog = DialogUtils.createWaitingDialog(this);
	}
	
	private void setAllMessage(){
		// When the verification flag is "1", the name field can't take focus, so it can't be
		// edited.
		if(user.getSmrz().equals("1")){//实名认证过，不许修改名字
			my_name_tv.setFocusable(false);
		}
		if(!TextUtils.isEmpty(user.getYhxm())){
			my_name_tv.setText(user.getYhxm());
		}//姓名
		if(!TextUtils.isEmpty(user.getYhxb())){
			my_sex_tv.setText(user.getYhxb());
		}//性别
		// With no stored birthday, one is parsed from the ID number and written into the user, so
		// the age below always has a date to work from.
		if(user.getBirthday()==null){
			//没有生日时从身份证号码取出
			Date date = DateUtil.stringDayToDate5(StringUtil.getBirthByIdCard(user.getZjhm()));
			user.setBirthday(date);//出生日期
		}
		user.age = DateUtil.getAgeFromBirthTime(user.getBirthday(), new Date());
		my_earn_date_tv.setText(user.age+"");//年龄
		if(!TextUtils.isEmpty(user.getSjhm())){
			my_phone_tv.setText(user.getSjhm());
		}//手机号码
		if(!TextUtils.isEmpty(user.getZjhm())){
			my_id_card_tv.setText(user.getZjhm());
		}//身份证号码
		if(!TextUtils.isEmpty(user.getYbkh())){
			my_insurance_num_tv.setText(user.getYbkh());
		}//医保卡号
		if(!TextUtils.isEmpty(user.getYbklx())){
			// The stored type is parsed as an index, e.g. "0" shows 省医保.
			my_insurance_tv.setText(insurance_items[Integer.parseInt(user.getYbklx())]);
		}// 医保卡类型
		identityDate.setStartTime(user.getValidDate());
		identityDate.setEndTime(user.getInvalidDate());

		// Seeds the upload URL with the current avatar, so a save without a new picture keeps the
		// old one.
		uploadedImageUrl = user.getYhtp();
		BitmapMgr.loadBigBitmap(my_headview_iv, user.getYhtp(),R.drawable.default_head_pat);
	}
	private void createInsuranceDialog() {
		AlertDialog.Builder builder;
		AlertDialog alertDialog;

		Context context = SettingMyInforActivity.this;
	
		builder = new AlertDialog.Builder(context);
		builder.setItems(insurance_items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int postion) {
				my_insurance_tv.setText(insurance_items[postion]);
				// Stores the tapped position as text, e.g. the second item becomes "1", which
				// setAllMessage later turns back into a label.
				insurance_type = postion + "";
				dialog.cancel();
				
				initTitleViewRight();
			}
		});
		alertDialog = builder.create();
		alertDialog.show();
	}

	@Override
	protected void OnItemClick(int item) {
		switch (item) {
		case R.id.my_insurance_layout:
			createInsuranceDialog();
			break;
		case R.id.bar_btn_tv:
			String codeStr = codeEt.getText().toString();
			// Checked in order: a code must be typed, one must have been received, and the two
			// must match exactly.
			if(TextUtils.isEmpty(codeStr)){
				ToastUtils.showToast(R.string.toast_code_error);
				return;
			}
			if(TextUtils.isEmpty(code)){
				ToastUtils.showToast(R.string.toast_get_code);
				return;
			}
			if(!codeStr.equals(code)){
				ToastUtils.showToast(R.string.toast_code_contrast_error);
				return;
			}

			String txt_name = my_name_tv.getText().toString();
			String txt_sex = my_sex_tv.getText().toString();
			String txt_phone = my_phone_tv.getText().toString();
			String txt_insurance_num = my_insurance_num_tv.getText().toString();
			
			// If the inherited upload URL was cleared, it falls back to the stored avatar.
			if(TextUtils.isEmpty(uploadedImageUrl)){
				uploadedImageUrl = user.getYhtp();
			}
			
			// Name and phone are required. Sex, card number and type may be empty.
			if (!TextUtils.isEmpty(txt_name)&&!TextUtils.isEmpty(txt_phone)) {
				user.setYhxm(txt_name);
				user.setYhxb(txt_sex);
				user.setSjhm(txt_phone);
				user.setYhtp(uploadedImageUrl);
				user.setYbklx(insurance_type);
				user.setYbkh(txt_insurance_num);
				// When getTimes() returns null, the user fields are already updated but no request
				// is sent and no message is shown.
				if(identityDate.getTimes()!=null){
					modperinfoDataManager.setDataApprove(identityDate.getTimes());
					modperinfoDataManager.setData(user.getPatientId(), user.getPatientId(), txt_name, user.getPatientCardType(), txt_sex, user.getZjhm(), insurance_type, txt_insurance_num, txt_phone, codeStr);
					dialog.show();
					modperinfoDataManager.request();
				}
			}else{
				ToastUtils.showToast(R.string.toast_check_all_message);
			}
			
			break;
		default:
			break;
		}
	}

	@Override
	public void OnBack(int what, Object object, String msg, String arg1) {
		// Dismissed for every result, including the captcha results, for which the dialog was
		// never shown.
		dialog.dismiss();
		switch (what) {
		case 1:
			code = ((BookCaptcha) object).getCaptcha();//验证码
			break;
		case 2:
			ToastUtils.showToast(msg);
			break;
		case 300://成功
			// Only on success is the edited user object handed back to app and the screen closed.
			app.setUser(user);
			finish();
			break;
		case 301://业务逻辑错误
			ToastUtils.showToast(msg);
			break;
		case 110://网络错误
			ToastUtils.showToast(R.string.toast_network_error);
			break;
		default:
			break;
		}
	
	}

	@Override
	public boolean getCode() {
		// Returns false with a toast and sends no request when the phone fails StringUtil.isPhone.
		// Returns true once the captcha request is sent.
		String phone = my_phone_tv.getText().toString();
		if (!StringUtil.isPhone(phone)) {
			ToastUtils.showToast(R.string.toast_phone_error);
			return false;
		}
		// Created on the first code request and reused for later ones.
		if(captchaDataManager==null){
			captchaDataManager = new CaptchaDataManager(this);
		}
		captchaDataManager.setData(phone, user.getZjhm(), "3","3","","" + user.getYhid(),"");
		captchaDataManager.request();
		return true;
	}
}
