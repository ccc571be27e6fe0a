/*
 * Registers a new account for a person whose ID number and ID type arrive in the launching Intent,
 * then links that account to the current user. Once checkInput passes, registerUser sends the form
 * with a random UUID password through RegisterDataManager. OnBack handles the replies by status
 * code: status 3 sends the same password, MD5-encoded, through AddUserDataManager, and status 300
 * picks the next screen from the requestCode extra. Only the default branch of status 300 also
 * starts a real-name request, using the dates and nation code that the picker dialogs put into
 * startDate, stopData and famousRaceCode.
 */
package com.pellevo.activity.account.mate;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.Md5Util;
import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.order.OrderDetailActivity;
import com.pellevo.activity.shanghai.ShanghaiOrderDetailActivity;
import com.pellevo.appNet.manage.AddUserDataManager;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.RegisterDataManager;
import com.pellevo.appNet.manage.realname.RealNameAuthManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.source.account.RegisterData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.SelectItemDialog;
import com.pellevo.dialog.SexSelectionDialog;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.TimeButton;
import com.pellevo.view.utilview.ButtonBgUi;

import java.util.Calendar;
import java.util.UUID;

public class AddUserRegisterActivity extends ActionBarCommonrTitle implements DialogInterface.OnDismissListener, SelectItemDialog.SelectPositionListener, TimeButton.OnCode {

    private String phone;
    private String password; // 新账号的随机密码，注册和添加账号共用
    private EditText phoneEt, registeMsgEt, nameEt;
    private TextView idnumTv, tvNumberType;
    private Dialog dialog;
    private RegisterDataManager registerDataManager;
    private TimeButton mTimeButton;
    private CaptchaDataManager captchaDataManager;
    private SelectItemDialog selectItemDialog;
    /**
     * Stays 0 when the Intent has no requestCode extra, which sends status 300 to its default
     * branch.
     */
    private int mRequestCode;
    private AddUserDataManager addUserDataManager;
    private RealNameAuthManager nameAuthManager;
    @BindView(R.id.edSex)
    EditText edSex;
    @BindView(R.id.tvNation)
    TextView tvNation;
    private SexSelectionDialog sexSelectionDialog;
    private SelectItemDialog selectItemDialog1;
    @BindView(R.id.bbEndDate)
     ButtonBgUi bbEndDate;
    @BindView(R.id.bbStartDate)
     ButtonBgUi bbStartDate;
    private DatePickerDialog mStartPickerDialog;
    private DatePickerDialog mStopPickerDialog;
    private String startDate;
    /**
     * Stays null until an end-date option is chosen, and is passed to registerUser as it is,
     * because checkInput does not check it.
     */
    private String stopData=null;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Two-digit code set from the nation list position plus one; it keeps 01 if no nation is
     * picked.
     */
    private String famousRaceCode="01";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_register);
        // Binding must run before initView, because initView writes to edSex, which is null until
        // ButterKnife sets it.
        ButterKnife.bind(this);
        setTitleText(R.string.add_user);
        showBackTv();
        initView();
        dialog = DialogUtils.createWaitingDialog(this);
        registerDataManager = new RegisterDataManager(this);
        addUserDataManager = new AddUserDataManager(this);
        nameAuthManager  = new RealNameAuthManager(this);
    }

    public void initView() {
        nameEt = (EditText) findViewById(R.id.name_et);
        phoneEt = (EditText) findViewById(R.id.phone_et);
        idnumTv = (TextView) findViewById(R.id.registe_idnum_tv);
        tvNumberType = (TextView) findViewById(R.id.tv_number_type);
        registeMsgEt = (EditText) findViewById(R.id.registe_msg_et);

        Bundle bundle = getIntent().getExtras();
        // Without extras, the code button and the register button are never wired, so the form
        // cannot be submitted.
        if (bundle != null) {
            idnumTv.setText(bundle.getString("idNumEt"));
            tvNumberType.setText(bundle.getString("numType"));
            // For the 身份证 type, sex is read from the ID number and the field is locked. Otherwise
            // the field only loses focusability, so a tap still reaches onViewClicked and opens
            // the sex dialog.
            if("身份证".equals(bundle.getString("numType"))){
                edSex.setEnabled(false);
                edSex.setText(StringUtile.getSexIdCard(bundle.getString("idNumEt")));
            }else{
                edSex.setFocusable(false);
            }
            // containsKey guards the read, so mRequestCode keeps its default of 0 when the key is
            // absent.
            if(bundle.containsKey("requestCode")) {
                mRequestCode = bundle.getInt("requestCode");
            }
            mTimeButton = (TimeButton) findViewById(R.id.registe_code_btn);
            mTimeButton.init(this);
            findViewById(R.id.register_btn).setOnClickListener(this);
        }
    }

    @Override
    protected void OnItemClick(int viewId) {
        switch (viewId) {
            case R.id.register_btn:
                // The waiting dialog is shown only after validation passes; OnBack dismisses it.
                if (checkInput()) {
                    dialog.show();
                    registerUser();
                }
                break;
        }
    }

    private void registerUser() {
        String identityNo = idnumTv.getText().toString();
        // A new UUID replaces the password on each attempt. Status 3 reads this field later, so it
        // must not change between the request and its reply.
        password = UUID.randomUUID().toString();
        // The sex text 男 maps to 1 and any other text to 2. startDate and stopData may still be
        // null here if the pickers were never used.
        registerDataManager.setData(nameEt.getText().toString(), identityNo, phoneEt.getText().toString(), password, registeMsgEt.getText().toString(), StringUtile.getNumberType(tvNumberType.getText().toString()), "男".equals(edSex.getText().toString()) ? "1" : "2",tvNation.getText().toString(),startDate,stopData);
        registerDataManager.request();
    }


    /**
     * Checks run in order, and the first failure shows its toast and returns false. For example,
     * an empty name stops the checks before the phone is looked at. The ID number and the dates
     * are not checked.
     */
    public boolean checkInput() {
        boolean isTrue = false;
        if (TextUtils.isEmpty(nameEt.getText().toString())) {
            ToastUtils.showToast(R.string.toast_name_error);
        }else if (!StringUtil.isChinese(nameEt.getText().toString())) {
            ToastUtils.showToast("请输入中文名");
        }
        else if (TextUtils.isEmpty(edSex.getText().toString())) {
            ToastUtils.showToast("请选择性别");
        }
        else if (TextUtils.isEmpty(tvNation.getText().toString())) {
            ToastUtils.showToast("请选择民族");
        }
        else if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            ToastUtils.showToast("请输入手机号");
        } else if (!StringUtil.isPhone(phoneEt.getText().toString())) {
            ToastUtils.showToast(R.string.register_hint_input_mobile);
        } else if (TextUtils.isEmpty(registeMsgEt.getText().toString())) {
            ToastUtils.showToast(R.string.toast_code_error);
        } else {
            isTrue = true;
        }
        return isTrue;
    }

    @Override
    public boolean getCode() {
        String phoneText = phoneEt.getText().toString();
        if (TextUtils.isEmpty(phoneText)) {
            ToastUtils.showToast("手机号不可空");
        }else if(!StringUtil.isPhone(phoneText)) {
            ToastUtils.showToast(R.string.toast_phone_error);
        }else{
            phone = phoneText;
            // The manager is created on first use and reused for later resends.
            if (captchaDataManager == null) {
                captchaDataManager = new CaptchaDataManager(this);
            }
            captchaDataManager.setData(phone, idnumTv.getText().toString(),"31","","","","");
            captchaDataManager.request();
            return true;
        }
        return false;
    }

    @Override
    public void OnBack(int status, Object data, String errorcode, String msg) {
        // Dismissed before every branch, including the captcha replies, for which the waiting
        // dialog was never shown.
        dialog.dismiss();
        switch (status) {
            case 1://获取验证码成功
                BookCaptcha bookCaptcha = (BookCaptcha) data;
                break;
            case 2://获取验证码错误
                // On a captcha error the countdown is cleared so the user can ask again; the toast
                // shows errorcode, not msg.
                mTimeButton.onTimeClear();
                ToastUtils.showToast(errorcode);
                break;
            case 3:
                ToastUtils.showToast(R.string.toast_register_complete);
                //用户
                if (app.getUser_2() == null) {
                    RegisterData registerData = (RegisterData) data;
                    app.setUser(registerData.bookPatient);
                }
                String identityNo = idnumTv.getText().toString();
                // Reuses the password created in registerUser, encoded with Md5Util, so the added
                // account gets the same password as the one just registered.
                addUserDataManager.setData(identityNo, Md5Util.encode(password), app.getUser_2().getPatientId(), "1");
                addUserDataManager.setService("ddyy.book.account.add.password");
                addUserDataManager.request();
                break;
            case 4:
                ToastUtils.showToast(errorcode);
                break;
            case 300:
                ToastUtils.showToast("添加账号成功");
                LogingUserBean bean = (LogingUserBean) data;
                // The request code picks the next screen. 977 returns RESULT_OK to the caller, and
                // any other value, including the default 0, opens MateInfoActivity and starts the
                // real-name request.
                if(mRequestCode==966){
                    ActivityUtile.startActivityCommon(OrderDetailActivity.class);
                }else if(mRequestCode==383){
                    ActivityUtile.startActivityCommon(ShanghaiOrderDetailActivity.class);
                }else  if(mRequestCode == 977){
                    setResult(RESULT_OK,new Intent());
                    finish();
                }else{
                    ActivityUtile.startActivityCommon(MateInfoActivity.class);
                    realName(bean);
                }
                finish();
                break;
            case 301:
                ToastUtils.showToast(errorcode);
                // A failure here also closes the screen, after the toast.
                finish();
                break;
            default:
                super.OnBack(status, data, errorcode, msg);
                break;
        }
    }

    /**
     * Sends the reply's patient id, name and card number, with the date button texts and
     * famousRaceCode. The end text may be 长期 instead of a date.
     */
    private void realName(LogingUserBean bean){
        if(nameAuthManager ==null){
            nameAuthManager = new RealNameAuthManager(this);
        }
        nameAuthManager.setData(bean.getPatientId(),bean.getPatientName(),bean.getPatientCardNo(),bbStartDate.getText().toString(),bbEndDate.getText().toString(),famousRaceCode);
        nameAuthManager.request();
    }

    @OnClick({R.id.edSex, R.id.tvNation,R.id.bbStartDate,R.id.bbEndDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bbEndDate://有效期

                // Created once and reused. It shares the position listener with the nation dialog,
                // and its data is set after show.
                if(selectItemDialog1==null){
                    selectItemDialog1 = new SelectItemDialog(this);
                    selectItemDialog1.setPositionListener(this);
                }
                selectItemDialog1.show();
                selectItemDialog1.setData(new String[]{"长期","时间"});
                break;
            case R.id.bbStartDate://证件有效期
                showStartDatePickerDialog();
                break;
            case R.id.edSex://性别

                if(sexSelectionDialog==null){
                    sexSelectionDialog = new SexSelectionDialog(this);
                    sexSelectionDialog.setOnDismissListener(this);
                }
                sexSelectionDialog.show();
                break;
            case R.id.tvNation://民族

                if(selectItemDialog==null){
                    selectItemDialog = new SelectItemDialog(this);
                    selectItemDialog.setPositionListener(this);
                }
                selectItemDialog.show();
                selectItemDialog.setData(getResources().getStringArray(R.array.nation));
                break;
        }
    }
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only the sex dialog has this dismiss listener. An empty selection leaves the earlier
        // text in place.
        if(!TextUtils.isEmpty(sexSelectionDialog.getSelectSex())){
            edSex.setText(sexSelectionDialog.getSelectSex());
        }
    }

    @Override
    public void onSelectPositionListener(String text, int position) {
        // Both select dialogs report through this listener. The source is told apart by whether
        // the nation dialog is still showing; otherwise the choice came from the validity dialog.
        // Position 0 gives 01 and position 9 gives 10.
        if (selectItemDialog!=null&&selectItemDialog.isShowing()){
            tvNation.setText(text);
            if((position+1)<10){
                famousRaceCode = "0"+(position+1);
            }else{
                famousRaceCode = String.valueOf(position+1);
            }
        }else{
            if ("长期".equals(text)){
                bbEndDate.setText("长期");
                // The 长期 option stores a fixed all-zero date string instead of opening a picker.
                stopData="0000-00-00";
            }else if ("时间".equals(text)){
                showStopDatePickerDialog();
            }
        }
    }

    /*
     * 显示结束日期时间选择器
     */
    @SuppressLint("WrongConstant")
    private void showStopDatePickerDialog() {
        // Opens at the date read when the activity was created. The picker's month is zero-based,
        // so one is added, and single digits are zero-padded: monthOfYear 2 and dayOfMonth 5 give
        // -03-05 after the year.
        mStopPickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (dayOfMonth < 10) {// 日
                    if (monthOfYear + 1 < 10) {
                        stopData = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                    } else {
                        stopData = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                    }
                } else {
                    if (monthOfYear + 1 < 10) {
                        stopData = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                    } else {
                        stopData = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    }
                }
                bbEndDate.setText(stopData);
            }
        }, calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
        mStopPickerDialog.show();

    }
    /*
     * 显示开始日期时间选择器
     */
    @SuppressLint("WrongConstant")
    private void showStartDatePickerDialog() {
        // Same padding as the end picker; the result goes to startDate and the start button text.
        mStartPickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (dayOfMonth < 10) {// 日
                    if (monthOfYear + 1 < 10) {
                        startDate = year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth;
                    } else {
                        startDate = year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth;
                    }
                } else {
                    if (monthOfYear + 1 < 10) {
                        startDate = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                    } else {
                        startDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    }
                }
                bbStartDate.setText(startDate);
            }
        }, calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
        mStartPickerDialog.show();

    }
}
