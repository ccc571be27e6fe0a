/*
 * Second step of the phone change. It takes the new number, requests a code for it, checks the
 * typed code, and sends the modify request with the user id, the mobileId handed over by the first
 * step, the new number and the code. OnBack handles both the code results and the modify results,
 * and it dismisses the waiting dialog first in every case. On success the cached user gets the new
 * number and is stored back through app.setUser. Some error codes send the user back to the first
 * step.
 */
package com.pellevo.activity.account.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.ModifyMobileManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.source.account.ModifyMobileData;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.TimeButton;

/**
 * 修改手机号码第二步
 *
 */
public class ChangePhoneNewActivity extends ActionBarCommonrTitle implements
        TimeButton.OnCode {

    private LogingUserBean user;
    private TimeButton mTimeButton;
    private CaptchaDataManager captchaDataManager;
    private EditText phoneEt;
    private EditText captchaEt;
    private ModifyMobileManager mobileManager = new ModifyMobileManager(this);
    private String telphone;
    private String mobileId;
    private String captcha;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_new);

        showBackTv();
        setTitleText(getString(R.string.upate_phone_num));
        // finish() here does not stop onCreate, so the views below are still set up even when the
        // extra is missing.
        auditData();
        user = app.getUser_2();

        phoneEt = (EditText) findViewById(R.id.phone_et);
        captchaEt = (EditText) findViewById(R.id.captcha_et);
        mTimeButton = (TimeButton) findViewById(R.id.registe_code_btn);
        mTimeButton.init(this);

        dialog = DialogUtils.createWaitingDialog(this);

        findViewById(R.id.commit_btn).setOnClickListener(this);

    }

    public void auditData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        } else {
            mobileId = intent.getStringExtra("str");
            if (mobileId == null) {
                finish();
                return;
            }
        }

    }

    @Override
    public boolean getCode() {

        // telphone is overwritten here and again on commit, and case 100 stores whatever it holds
        // when the reply arrives.
        telphone = phoneEt.getText().toString();

        // An invalid number returns false without sending any request.
        if (!StringUtil.isPhone(telphone)) {
            ToastUtils.showToast(R.string.toast_phone_error);
            return false;
        }

        if (null == captchaDataManager) {
            captchaDataManager = new CaptchaDataManager(this);
        }
        // Unlike the first step, the code is requested for the typed new number rather than the
        // stored one.
        captchaDataManager.setData(telphone, user.getZjhm(), "6", "3", "", "",
                "");
        captchaDataManager.request();
        return true;
    }

    @Override
    public void OnBack(int what, Object data, String error_code, String desc) {
        // This runs for code replies too, although the dialog is only shown on commit; dismissing
        // a dialog that is not showing has no effect.
        dialog.dismiss();
        switch (what) {
            case 110:
                // Here a network failure also resets the countdown, which the first step does not
                // do.
                mTimeButton.onTimeClear();
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 2:
                ToastUtils.showToast(error_code);
                mTimeButton.onTimeClear();
                break;
            case 1:
                /*请求验证码*/
                captcha = ((BookCaptcha) data).getCaptcha();
                break;
            case 100:
                /*上传成功*/
                user.setSjhm(telphone);
                app.setUser(user);
                ToastUtils.showToast("修改成功");
                finish();

                break;
            case 102:
                /*上传失败*/
                String _code = ((ModifyMobileData) data).code;
                if (_code.equals("03020320") || _code.equals("03020321")) {
                    ToastUtils.showToast("原手机号验证错误，或过期，需要重新获取原手机号验证码");
                    ActivityUtile.startActivityCommon(ChangePhoneActivity.class);
                    finish();
                } else if (_code.equals("03020322") || _code.equals("03020323")) {
                    ToastUtils.showToast("新手机号验证错误，请重新获取新手机号验证码");
                } else {
                    ToastUtils.showToast(((ModifyMobileData) data).msg);
                }
                break;
        }
    }

    @Override
    protected void OnItemClick(int flag) {
        switch (flag) {
            case R.id.commit_btn:
                // The field is read again so that edits made after requesting the code are the
                // ones checked and sent.
                telphone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtils.showToast(R.string.toast_get_code);
                } else if (TextUtils.isEmpty(telphone)) {
                    ToastUtils.showToast("请输入手机号码");
                } else if (!StringUtil.isPhone(telphone)) {
                    ToastUtils.showToast(R.string.toast_phone_error);
                } else if (TextUtils.isEmpty(captchaEt.getText().toString())) {
                    ToastUtils.showToast(R.string.toast_code_error);
                } else if (!captcha.equals(captchaEt.getText().toString())) {
                    ToastUtils.showToast(R.string.toast_code_contrast_error);
                } else {
                    // getYhid() + "" turns the id into a string for the request.
                    mobileManager.setData(user.getYhid() + "", mobileId,
                            telphone, captchaEt.getText().toString());
                    mobileManager.doRequest();
                    // Shown after the request starts and closed by the dismiss at the top of
                    // OnBack.
                    dialog.show();

                }
                break;

            default:
                break;
        }
    }


}
