/*
 * Adds a patient for the ID number in the "idCrad" extra, in one of two modes chosen by whether
 * the "name" extra is empty. With a name, the name and phone are prefilled and locked, and
 * submitting adds the account with the entered captcha. Without one, the user types a name and
 * phone and registration sends a random password. The register response (service 3) then chains an
 * add-account request carrying that password's Md5Util.encode form. Both paths end at service 300,
 * which updates the app user, opens the next screen chosen by the "type" extra and finishes.
 */
package com.pellevo.activity.phoneregister;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.pellevo.activity.account.SubscribsActivity;
import com.pellevo.activity.account.mate.MateInfoActivity;
import com.pellevo.appNet.manage.AddUserDataManager;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.RegisterDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.view.TimeButton;

import java.util.UUID;

public class PhoneBindingCradActivity extends ActionBarCommonrTitle implements TimeButton.OnCode {
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.registe_code_btn)
    TimeButton mTimeButton;
    @BindView(R.id.registe_msg_et)
    EditText registeMsgEt;
    @BindView(R.id.register_btn)
    TextView registerBtn;
    @BindView(R.id.registe_idnum_tv)
    TextView registeIdnumTv;
    private RegisterDataManager registerDataManager;
    private Dialog dialog;

    private AddUserDataManager addUserDataManager;
    private CaptchaDataManager captchaDataManager;
    /**
     * Set only in the registration branch of onViewClicked and read when service 3 arrives, so
     * that response has to follow a registration started on this screen.
     */
    private String password; // 新账号的随机密码，注册和添加账号共用

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user_register);
        ButterKnife.bind(this);
        setTitleText("添加就诊人");
        showBackTv();
        initView();
    }

    private void initView() {
        dialog = DialogUtils.createWaitingDialog(this);
        // The ID number shown here is the one every request on this screen sends.
        registeIdnumTv.setText(getIntent().getExtras().getString("idCrad"));
        // A non-empty "name" extra fills the name and phone from the extras and disables both
        // fields.
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("name"))) {
            nameEt.setEnabled(false);
            phoneEt.setEnabled(false);
            nameEt.setText(getIntent().getExtras().getString("name"));
            phoneEt.setText(getIntent().getExtras().getString("phone"));
        }

        addUserDataManager = new AddUserDataManager(this);
        captchaDataManager = new CaptchaDataManager(this);
        registerDataManager = new RegisterDataManager(this);
        dialog = DialogUtils.createWaitingDialog(this);
        mTimeButton.init(this);
    }

    @Override
    public boolean getCode() {
        // Registration mode checks the name, then that a phone is present, then
        // StringUtil.isPhone. A false return leaves the captcha unsent.
        if (TextUtils.isEmpty(getIntent().getExtras().getString("name"))) {
            if (TextUtils.isEmpty(nameEt.getText().toString())) {
                ToastUtils.showToast("请输入姓名");
                return false;
            }
            String phone = phoneEt.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("手机号不可空");
                return false;
            }
            if (!StringUtil.isPhone(phone)) {
                ToastUtils.showToast(R.string.toast_phone_error);
                return false;
            }
            captchaDataManager.setData(phoneEt.getText().toString(), registeIdnumTv.getText().toString(), "1", "", "", "", "");
            captchaDataManager.request();
        } else {
            // Bind mode sends an empty phone and only the ID number, with "8" in place of
            // registration's "1".
            captchaDataManager.setData("", registeIdnumTv.getText().toString(), "8", "", "", "", "");
            captchaDataManager.request();
        }
        return true;
    }

    @Override
    public void OnBack(int service, Object obj, String msg, String otherMsg) {
        switch (service) {
            case 2:
                // Resets the countdown and shows the server message.
                mTimeButton.onTimeClear();
                ToastUtils.showToast(msg);
                break;
            case 300: {
                dialog.dismiss();
                ToastUtils.showToast("添加账号成功");
                LogingUserBean logingUserBean = (LogingUserBean) obj;
                // When the current user has no patient name, the returned bean becomes the app
                // user. Otherwise only its card number is copied onto the existing user.
                if (app.getUser_2().getPatientName() == null) app.setUser(logingUserBean);
                else app.getUser_2().setPatientCardNo(logingUserBean.getPatientCardNo());
                // Bundle.getInt returns 0 for a missing key, so without a "type" extra
                // MateInfoActivity opens. Any other value opens SubscribsActivity with "0" and
                // null.
                if (getIntent().getExtras().getInt("type") == 0) {
                    ActivityUtile.startActivityCommon(MateInfoActivity.class);
                } else {
                    ActivityUtile.startActivityCommon(SubscribsActivity.class, "0", null);
                }
                finish();
                break;
            }
            case 3:
                // Registration succeeded. The waiting dialog stays up while the chained
                // add-account request runs, using the same ID number and the encoded form of the
                // password just registered.
                ToastUtils.showToast(R.string.toast_register_complete);
                String idCard = registeIdnumTv.getText().toString();
                addUserDataManager.setData2(idCard, Md5Util.encode(password), app.getUser_2().getPatientId(), "1");
                addUserDataManager.setService("ddyy.book.account.add.password");
                addUserDataManager.request();
                break;
            default:
                // Other codes go to the superclass first, and then the waiting dialog closes.
                super.OnBack(service, obj, msg, otherMsg);
                dialog.dismiss();
                break;
        }
    }

    @OnClick(R.id.register_btn)
    public void onViewClicked() {
        //绑定
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("name"))) {
            // The registeMsgEt text goes out as the captcha here; registration sends the same
            // field along with the new account.
            addUserDataManager.setData2(registeIdnumTv.getText().toString(), registeMsgEt.getText().toString(), app.getUser_2().getPatientId(), "1");
            addUserDataManager.setService("ddyy.book.account.add.captcha");
            addUserDataManager.request();
        } else { //注册
            String idCard = registeIdnumTv.getText().toString();
            // A fresh random UUID on each attempt, kept in the field for the service 3 step.
            password = UUID.randomUUID().toString();
            registerDataManager.setData(nameEt.getText().toString(), idCard, phoneEt.getText().toString(), password, registeMsgEt.getText().toString(), "0", "1");
            registerDataManager.request();
        }
        // Shown for both branches; it closes on service 300 or through the default branch.
        dialog.show();
    }
}
