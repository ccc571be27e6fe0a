/*
 * Sets a password for the phone number passed in as the "str" extra. onCreate asks for a
 * verification code right away and starts the TimeButton countdown. The TimeButton reaches getCode
 * through the OnCode interface for later requests. On submit, the code and password are checked,
 * then sent with the referee code to PhoneRegisterManager, and the password is sent only as its
 * MD5 encoding. OnBack opens LoginActivity on reply code 300. On reply code 2, it calls
 * onTimeClear on the countdown button and shows the server message.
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

import com.common.utile.Md5Util;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.PhoneRegisterManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.TimeButton;

/**
 * 功　　能:    设置密码页面
 */
public class PhoneLoginCodeActivity extends ActionBarCommonrTitle implements TimeButton.OnCode {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_refereeCode)
    EditText etRefereeCode;
    @BindView(R.id.registe_code_btn)
    TimeButton registeCodeBtn;
    @BindView(R.id.register_btn)
    Button registerBtn;
    private Dialog dialog;
    private PhoneRegisterManager registerManager;
    /**
     * Created once in onCreate and used for every code request.
     */
    private CaptchaDataManager captchaDataManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setphonepwd);
        showBackTv();
        setTitleText(R.string.register_et_password_hint);
        ButterKnife.bind(this);
        captchaDataManager = new CaptchaDataManager(this);
        registeCodeBtn.init(this);
        dialog = DialogUtils.createWaitingDialog(this);
        // The first code is requested without a button press, and the countdown starts along with
        // it.
        getCode();
        registeCodeBtn.startTime();//进后计时
    }

    /**
     * Sends a new code request and returns true whatever the request's later outcome.
     */
    @Override
    public boolean getCode() {
        getCaptcha();
        return true;
    }
    private void getCaptcha() {
        // The phone number comes from the "str" extra, and the remaining arguments are fixed
        // values.
        captchaDataManager.setData(getIntent().getStringExtra("str"),"", "20", "","","","");
        captchaDataManager.request();
    }
    @OnClick(R.id.register_btn)
    public void onViewClicked() {
        // The checks run in order and the first failure shows its toast: an empty code, then an
        // empty trimmed password, then a password shorter than 6 characters. The length check uses
        // the untrimmed text.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            ToastUtils.showToast("请输入验证码");
        }else if ( TextUtils.isEmpty(etPwd.getText().toString().trim())){
            ToastUtils.showToast("请输入密码");
        }else if ( etPwd.getText().toString().length() < 6){
            ToastUtils.showToast("请输入6-20位密码");
        }else {
            dialog.show();
            // A new manager is created for each submission.
            registerManager = new PhoneRegisterManager(this);
            registerManager.setData(getIntent().getStringExtra("str"),
                    etCode.getText().toString(),  //验证码
                    Md5Util.encode( etPwd.getText().toString()), //密码
                    etRefereeCode.getText().toString());    //推荐人
            registerManager.request();
        }
    }
    @Override
    public void OnBack(int what, Object object, String requstMark, String resultCode) {
        // Runs for every reply code, including codes forwarded to the parent.
        dialog.dismiss();
        switch (what) {
            case 300://注册
                ToastUtils.showToast(R.string.toast_register_complete);
                ActivityUtile.startActivityCommon(LoginActivity.class);
                break;
            case 2://获取验证码
                registeCodeBtn.onTimeClear();
                ToastUtils.showToast(requstMark);
                break;
            default:
                super.OnBack(what, object, requstMark, resultCode);
                break;
        }
    }
}
