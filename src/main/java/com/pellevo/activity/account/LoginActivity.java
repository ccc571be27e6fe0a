/*
 * Runs the login screen, where a user signs in with an ID-card number or a phone number plus a
 * password. The isPhCr value picks the mode: onCreate restores it from DataSave, the two tab views
 * switch it, setIsPhCr restyles the name field for it, and onClick uses it to choose the
 * validation. A form that passes validation shows the waiting dialog and hands name, password and
 * mode to LoginDataManager. Replies come back through OnBack, which stores the user, saves the
 * mode and account for the next launch, and starts a member-info request.
 */
package com.pellevo.activity.account;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.common.utile.IdCardUtils;
import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.phoneregister.PhoneCheckActivity;
import com.pellevo.activity.phoneregister.PhoneRegisterActivity;
import com.pellevo.appNet.manage.LoginDataManager;
import com.pellevo.appNet.manage.member_manager.MemberInfoManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.appNet.parameters.out.LoginUserVo;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.RoundImageView;

import java.util.Date;

public class LoginActivity extends ActionBarCommonrTitle implements
        View.OnClickListener {

    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_logphone)
    TextView tvLogphone;
    @BindView(R.id.vidcard)
    TextView vidcard;
    @BindView(R.id.vphone)
    TextView vphone;
    /**
     * Starts in ID-card mode until a saved value replaces it in onCreate.
     */
    private String isPhCr = "2";//1手机注册，2证件号码注册

    @BindView(R.id.login_hend_iv)
    RoundImageView loginHendIv;
    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_register_tv)
    TextView loginRegisterTv;
    @BindView(R.id.login_forget_password_tv)
    TextView loginForgetPasswordTv;
    @BindView(R.id.ck_pwd)
    CheckBox ckPwd;

    /**
     * 登陆业务
     */
    private LoginDataManager dataManager;

    private Dialog dialog;

    /**
     * These are found by the same ids as loginNameEt and loginPasswordEt, so each pair is one
     * view. onClick and OnBack read through these fields, while setIsPhCr and the check box
     * handler use the bound ones.
     */
    private EditText nameEt;
    private EditText passwordEt;

    private MemberInfoManager memberInfoManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // This must run after setContentView so the annotated fields find their views, because
        // setIsPhCr below depends on them.
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.login_btn);
        // 登陆界面业务
        findViewById(R.id.login_forget_password_tv).setOnClickListener(this);
        findViewById(R.id.login_register_tv).setOnClickListener(this);
        findViewById(R.id.login_btn).setOnClickListener(this);
        // 登陆名、密码
        nameEt = (EditText) findViewById(R.id.login_name_et);
        passwordEt = (EditText) findViewById(R.id.login_password_et);

        setSmallHint(getString(R.string.login_et_password_hint),
                passwordEt);
        dialog = DialogUtils.createWaitingDialog(this);
        dataManager = new LoginDataManager(this);
        // A mode saved by an earlier successful login overrides the default; an empty read keeps
        // "2".
        if (!TextUtils.isEmpty(DataSave.readData("isphcr"))) {
            isPhCr = DataSave.readData("isphcr");
        }
        setIsPhCr();
        // 預留之前登陸帳戶
        String obj = (String) DataSave.getObjectFromData("account_info");
        if (!TextUtils.isEmpty(obj)) {
            nameEt.setText(obj);
        }
        // 清空登陸憑證
        app.clearToken();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.bar_back_tv:
                finish();
                break;
            case R.id.login_btn:
                String name = nameEt.getText().toString();
                String pwd = passwordEt.getText().toString();
                // Mode "2" needs a non-empty value that IdCardUtils accepts. Any other mode is
                // treated as phone login and checked with StringUtil.isPhone.
                if ("2".equals(isPhCr)) {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToast(R.string.register_id_num_hint);
                        return;
                    }
                    if (!IdCardUtils.validateCard(name)) {
                        ToastUtils.showToast(R.string.idnum_error);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToast(R.string.register_et_phone_hint);
                        return;
                    }
                    if (!StringUtil.isPhone(name)) {
                        ToastUtils.showToast(R.string.toast_phone_error);
                        return;
                    }
                }

                // The password is checked only after the name passes. For example, "12345" gets
                // the length toast, while "123456" goes on to the request.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showToast(R.string.login_password_error);
                    return;
                } else if (pwd.length() < 6) {
                    ToastUtils.showToast(R.string.toast_passwprd_length_error);
                    return;
                }
                // The dialog is dismissed in OnBack rather than here, so it stays up for the whole
                // request.
                dialog.show();
                dataManager.setData2(name, pwd, isPhCr);
                dataManager.request();
                break;
            case R.id.login_forget_password_tv:
                intent = new Intent(this, PhoneCheckActivity.class);
                startActivity(intent);
                break;
            case R.id.login_register_tv:
                intent = new Intent(this, PhoneRegisterActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void OnBack(int what, Object object, String rspCode, String rspMsg) {
        switch (what) {
            // Result 129 carries a LoginUserVo, which is stored as the VIP user; the screen
            // finishes before the dialog is dismissed.
            case 129:
                LoginUserVo loginUserVo = (LoginUserVo) object;
                app.setVipUser(loginUserVo);
                ToastUtils.showToast(R.string.login_complete);
                finish();
                dialog.dismiss();
                break;
            case 300:
                // Result 300 carries the logged-in user. The typed name is saved under
                // "account_info" so onCreate can prefill it next time.
                LogingUserBean user = (LogingUserBean) object;
                DataSave.saveObjToData(nameEt.getText().toString(),
                        "account_info");
                app.setUser(user);//登录成功
                // Age is first worked out from the birthday parsed from the card number. If the
                // user also has a birth date, the block below overwrites it, so that value wins
                // when both exist.
                if (!StringUtile.isStringNull(user.getPatientCardNo())) {
                    app.getUser_2().setBirthday(DateUtil.stringDayToDate5(StringUtil.getBirthByIdCard(user.getPatientCardNo())));
                    app.getUser_2().age = DateUtil.getAgeFromBirthTime(app.getUser_2().getBirthday(), new Date());
                }
                if (app.getUser_2().getBirthDate() != null) {
                    app.getUser_2().age = DateUtil
                            .getAgeFromBirthTime(app.getUser_2().getBirthDate(), new Date());
                }
                // The mode is saved only after a success, so a failed attempt in the other mode
                // does not change what the next launch shows.
                DataSave.saveData("isphcr", isPhCr);
                DataSave.saveData("bootpage", "boot");
                // 点点登陆去会员信息获取

                memberInfoManager = new MemberInfoManager(this);
                memberInfoManager.setData(user.getPatientId());
                memberInfoManager.request();

                break;
            default:
                // Any other result goes to the parent handler and closes the dialog, which lets
                // the user try again.
                super.OnBack(what, object, rspCode, rspMsg);
                dialog.dismiss();
                break;
        }
    }

    /**
     * Switching tabs clears both fields, because a value typed for one mode would fail the other
     * mode's check.
     */
    @OnClick({R.id.tv_idcard, R.id.tv_logphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_idcard:
                isPhCr = "2";
                break;
            case R.id.tv_logphone:
                isPhCr = "1";
                break;
        }
        nameEt.setText("");
        passwordEt.setText("");
        setIsPhCr();
    }

    @OnCheckedChanged(R.id.ck_pwd)
    public void onViewClicked(boolean isChecked) {
        if (!isChecked) {
            //密码设置可见
            loginPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            loginPasswordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        loginPasswordEt.setSelection(loginPasswordEt.getText().toString().length());
    }

    @SuppressLint("WrongConstant")
    public void setIsPhCr() {
        // Phone mode limits the name to 11 characters on a numeric keypad, and ID-card mode allows
        // 18 characters of normal text. The active tab turns orange with its underline view shown,
        // and the other turns grey with its underline hidden. A mode other than "1" or "2" changes
        // nothing.
        if ("1".equals(isPhCr)) {
            tvIdcard.setTextColor(getResources().getColor(R.color.back_9));
            tvLogphone.setTextColor(getResources().getColor(R.color.orange));
            vphone.setVisibility(View.VISIBLE);
            vidcard.setVisibility(View.INVISIBLE);
            loginNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            loginNameEt.setHint("请输入点点手机号");// Account_Hint
            loginNameEt.setHint("请输入手机号");// Account_Hint
            loginNameEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if ("2".equals(isPhCr)) {
            tvIdcard.setTextColor(getResources().getColor(R.color.orange));
            tvLogphone.setTextColor(getResources().getColor(R.color.back_9));
            vidcard.setVisibility(View.VISIBLE);
            vphone.setVisibility(View.INVISIBLE);
            loginNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            loginNameEt.setHint("请输入身份证号");
            loginNameEt.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }
}
