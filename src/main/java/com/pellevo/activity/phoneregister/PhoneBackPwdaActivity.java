/*
 * Resets the password of the account whose phone number arrives in the "str" intent extra, using a
 * verification code. onCreate shows the number, sends the first captcha request and starts the
 * TimeButton countdown, and getCode repeats that request when asked. Service 1 in OnBack stores
 * the captcha's cid in mCid, which the reset request later sends along with the new password and
 * code. On success the login screen opens.
 */
package com.pellevo.activity.phoneregister;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.ResetPasswordDataManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.TimeButton;

public class PhoneBackPwdaActivity extends ActionBarCommonrTitle implements TimeButton.OnCode {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.registe_code_btn)
    TimeButton mTimeButton;
    @BindView(R.id.et_newpwd)
    EditText etNewpwd;
    @BindView(R.id.et_affirmpwd)
    EditText etAffirmpwd;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    CaptchaDataManager captchaDataManager;
    ResetPasswordDataManager resetPasswordDataManager;
    private Dialog dialog;
    private String mCid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonebackpwd);
        ButterKnife.bind(this);
        setTitleText("手机号验证");
        showBackTv();
        tvPhone.setText(getIntent().getStringExtra("str"));
        dialog = DialogUtils.createWaitingDialog(this);
        captchaDataManager = new CaptchaDataManager(this);
        // The phone is read from the "str" extra each time; the other arguments are fixed and
        // match those in getCode.
        captchaDataManager.setData(getIntent().getStringExtra("str"), "", "21", "", "", "", "");
        captchaDataManager.request();
        mTimeButton.init(this);
        mTimeButton.startTime();
    }

    @Override
    public boolean getCode() {
        // Always returns true with no input check, because the number comes from the intent rather
        // than from an editable field.
        captchaDataManager.setData(getIntent().getStringExtra("str"), "", "21", "", "", "", "");
        captchaDataManager.request();
        return true;
    }

    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // Checks the captcha, the new password, the confirmation and whether the two passwords
        // match, in that order, and toasts only the first failure.
        if (TextUtils.isEmpty(etCaptcha.getText().toString()))
            ToastUtils.showToast("请输入验证码");
        else if (TextUtils.isEmpty(etNewpwd.getText().toString()))
            ToastUtils.showToast("请输入新密码");
        else if (TextUtils.isEmpty(etAffirmpwd.getText().toString()))
            ToastUtils.showToast("请输入确认密码");
        else if (!etNewpwd.getText().toString().equals(etAffirmpwd.getText().toString()))
            ToastUtils.showToast("两次密码不一致");
        else {
            dialog.show();
            // Created on the first valid submit and reused after that.
            if (resetPasswordDataManager == null) resetPasswordDataManager = new ResetPasswordDataManager(this);
            // mCid stays null until the service 1 response has arrived, and it is sent as it
            // stands.
            resetPasswordDataManager.setData(getIntent().getStringExtra("str"), mCid, etNewpwd.getText().toString(), etCaptcha.getText().toString());
            resetPasswordDataManager.request();
        }
    }

    @Override
    public void OnBack(int service, Object obj, String msg, String otherMsg) {
        // Called for every callback, including the captcha response that can arrive while the
        // dialog is not shown.
        dialog.dismiss();
        switch (service) {
            case 1:
                mCid = ((BookCaptcha) obj).getCid();
                break;
            case 5:
                // Opens LoginActivity without finishing this screen.
                ToastUtils.showToast(R.string.toast_reset_password_complete);
                ActivityUtile.startActivityCommon(LoginActivity.class);
                break;
            case 2:
            // Codes 2 and 6 show the server message. Any other code is ignored, with no call to
            // the superclass.
            case 6:
                ToastUtils.showToast(msg);
                break;
        }
    }
}
