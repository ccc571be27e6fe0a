/*
 * First registration step, where the user enters a phone number. The number must pass
 * StringUtil.isPhone before PhoneCheckDataManager is asked whether it is registered. OnBack reads
 * the returned BaseResult. Code "0" on reply 300 moves on to PhoneLoginCodeActivity with the
 * number. Reply 301 with "-1" shows the server's message. Reply 301 with "-2" opens a
 * ShengpingtaiDialog. That dialog reports back through DialogInterface: confirm closes this
 * screen, and cancel continues to PhoneLoginCodeActivity just as for an unregistered number.
 */
package com.pellevo.activity.phoneregister;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.net.util.BaseResult;
import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.PhoneCheckDataManager;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.ShengpingtaiDialog;
import com.pellevo.utile.ActivityUtile;

/**
 * 功　　能:    注册第一步页面
 */
public class PhoneRegisterActivity extends ActionBarCommonrTitle implements DialogInterface {
    @BindView(R.id.id_num_et)
    EditText idNumEt;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    private Dialog dialog;
    private ShengpingtaiDialog shengpingtaiDialog;
    private PhoneCheckDataManager checkDataManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoneregisterauth_layout);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText("点点医生注册");
        dialog = DialogUtils.createWaitingDialog(this);
        idNumEt.setHint("请输入手机号");
        // Limits input to 11 characters, the length of a phone number.
        idNumEt.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(11)});//最大长度
        if (shengpingtaiDialog == null) {
            shengpingtaiDialog = new ShengpingtaiDialog(this);
        }
        // Passes this activity to the dialog so it can call back onConfirm and onCancel.
        shengpingtaiDialog.setDialogInterface(this);
    }
    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // The empty check runs before the format check, and only a number that passes both is
        // sent.
        if (TextUtils.isEmpty(idNumEt.getText().toString())) {
            ToastUtils.showToast("请输入手机号");
        } else {
            if (!StringUtil.isPhone(idNumEt.getText().toString())) {
                ToastUtils.showToast(R.string.register_hint_input_mobile);
            } else {
                // A new manager is created for each submission.
                checkDataManager = new PhoneCheckDataManager(this);
                checkDataManager.setData(idNumEt.getText().toString());
                checkDataManager.request();
                dialog.show();
            }
        }
    }
    @Override
    public void OnBack(int what, Object object, String requstMark, String resultCode) {
        // Runs for every reply code, including codes forwarded to the parent.
        dialog.dismiss();
        switch (what) {
            case 300://验证结果
                // Treats the object as a BaseResult. Any code other than "0" on reply 300 does
                // nothing.
                if ("0".equals(((BaseResult)object).code)){//  0:手机号未注册
                    ActivityUtile.startActivityCommon(PhoneLoginCodeActivity.class,idNumEt.getText().toString(),null);
                }
                break;
            case 301:
                BaseResult resultBean = (BaseResult)object;
                // Reply 301 codes other than "-1" and "-2" are ignored.
                if ("-1".equals(resultBean.code)){
                    ToastUtils.showToast(resultBean.msg);
                }else if("-2".equals(resultBean.code)){
                    shengpingtaiDialog.show();
                }
                break;
            default:
                super.OnBack(what, object, requstMark, resultCode);
                break;
        }
    }


    @Override
    public void onConfirm(Object o) {
        // Confirming closes the registration screen.
        finish();
    }

    @Override
    public void onCancel(Object o) {
        // Cancelling continues with the number still in the field, the same path that code "0"
        // takes.
        ActivityUtile.startActivityCommon(PhoneLoginCodeActivity.class,idNumEt.getText().toString(),null);
    }
}
