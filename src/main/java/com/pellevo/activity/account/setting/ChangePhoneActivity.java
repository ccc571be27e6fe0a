/*
 * First step of changing the account's phone number. It shows the current number, requests a
 * verification code for it when the TimeButton calls getCode, and checks the typed code against
 * the one the server returned. Only then does it send the code through MobileCheckManager. Both
 * managers report back through OnBack with an integer case. The stored captcha field links the two
 * halves: submitting is refused until OnBack has filled it. On case 100 the result's obj string
 * goes to ChangePhoneNewActivity and this screen closes.
 */
package com.pellevo.activity.account.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.MobileCheckManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.source.account.MobileCheckData;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.TimeButton;

/**
 * 修改手机号码第一步
 *
 */
public class ChangePhoneActivity extends ActionBarCommonrTitle implements
        TimeButton.OnCode {

    private LogingUserBean user;
    private TimeButton mTimeButton;
    private CaptchaDataManager captchaDataManager;
    private EditText captchaEt;
    private String captcha;
    /**
     * Built with this activity; the MobileCheckData result it produces is handled in case 100 of
     * OnBack.
     */
    private MobileCheckManager mobileCheckManager = new MobileCheckManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);

        showBackTv();
        setTitleText(getString(R.string.upate_phone_num));

        // The getSjhm value is shown in phone_tv and sent with the code request, together with
        // getZjhm.
        user = app.getUser_2();

        mTimeButton = (TimeButton) findViewById(R.id.registe_code_btn);
        mTimeButton.init(this);
        findViewById(R.id.commit_btn).setOnClickListener(this);

        captchaEt = (EditText) findViewById(R.id.captcha_et);

        ((TextView) findViewById(R.id.phone_tv)).setText(user.getSjhm());
    }

    @Override
    public boolean getCode() {
        // Created on the first code request and reused for every later one.
        if (null == captchaDataManager) {
            captchaDataManager = new CaptchaDataManager(this);
        }
        captchaDataManager.setData(user.getSjhm(), user.getZjhm(), "5", "3",
                "", "", "");
        captchaDataManager.request();
        return true;
    }

    @Override
    public void OnBack(int what, Object data, String error_code, String desc) {
        switch (what) {
            case 110:
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 1:
                // Kept for the comparison in OnItemClick; until this case runs, commit only shows
                // the "get code" toast.
                captcha = ((BookCaptcha) data).getCaptcha();
                break;
            case 2:
                ToastUtils.showToast(error_code);
                // The countdown is reset through onTimeClear only on this case, not on case 110 or
                // 102.
                mTimeButton.onTimeClear();
                break;
            case 102:
                ToastUtils.showToast(error_code);
                break;
            case 100:
                /*上传成功*/
                MobileCheckData mobileCheckData = (MobileCheckData) data;
                // The second step reads a "str" string extra and finishes at once if it is
                // missing.
                ActivityUtile.startActivityString(ChangePhoneNewActivity.class, mobileCheckData.obj);
                finish();
                break;
        }
    }

    @Override
    protected void OnItemClick(int flag) {
        switch (flag) {
            case R.id.commit_btn:
                // The order of checks is: no code requested yet, empty input, then mismatch with
                // the stored code; only input passing all three is sent.
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtils.showToast(R.string.toast_get_code);
                } else if (TextUtils.isEmpty(captchaEt.getText().toString())) {
                    ToastUtils.showToast(R.string.toast_code_error);
                } else if (!captcha.equals(captchaEt.getText().toString())) {
                    ToastUtils.showToast(R.string.toast_code_contrast_error);
                } else {
                    mobileCheckManager.setData(captchaEt.getText().toString());
                    mobileCheckManager.doRequest();
                }
                break;

            default:
                break;
        }
    }

}
