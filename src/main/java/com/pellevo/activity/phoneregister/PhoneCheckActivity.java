/*
 * Checks whether an account exists for an entered phone number or ID card number. The request is
 * chosen by input length: 11 characters go to PhoneCheckDataManager and 18 go to
 * CheckIDCardDataManager. Each request shows a waiting dialog. Replies come back through OnBack,
 * which dismisses the dialog and switches on the reply code. An unregistered phone shows a toast.
 * A phone the server reports as registered opens PhoneBackPwdaActivity with the number. A found ID
 * card opens PhoneCodeActivity with the card number and mobile from the returned LogingUserBean.
 * Any other code is passed to the parent class.
 */
package com.pellevo.activity.phoneregister;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.net.util.BaseResult;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.password.PhoneCodeActivity;
import com.pellevo.appNet.manage.CheckIDCardDataManager;
import com.pellevo.appNet.manage.PhoneCheckDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;

/**
 * 功　　能:    账号验证页面
 */
public class PhoneCheckActivity extends ActionBarCommonrTitle{
    @BindView(R.id.id_num_et)
    EditText idNumEt;
    @BindView(R.id.commit_btn)
    Button commitBtn;
    /**
     * Created in onCreate, so both onViewClicked and OnBack depend on onCreate having run first.
     */
    Dialog loadingDialog;
    /**
     * Both managers are created on first use and then reused for later submissions.
     */
    private PhoneCheckDataManager checkDataManager;
    private CheckIDCardDataManager checkIdManager;
    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_phoneregisterauth_layout);
        ButterKnife.bind(this);
        setTitleText("账号验证");
        showBackTv();
        loadingDialog = DialogUtils.createWaitingDialog(this);
        idNumEt.setHint( "请输入手机号或身份证号码");
        // Limits input to 18 characters, the longer of the two lengths that onViewClicked accepts.
        idNumEt.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(18)});//身份证长度
    }
    @OnClick(R.id.commit_btn)
    public void onViewClicked() {
        // Only the length is tested, not the content. Any 11 characters take the phone branch, and
        // a 15-character entry falls through to the error toast.
        int len = idNumEt.getText().toString().length();
        if ( len == 11 ) {//手机号登录
            if (checkDataManager == null) {
                checkDataManager = new PhoneCheckDataManager(this);
            }
            checkDataManager.setData(idNumEt.getText().toString());
            checkDataManager.request();
            loadingDialog.show();
        }else if( len == 18 ){ //身份证登录
            if ( checkIdManager == null ){
                checkIdManager = new CheckIDCardDataManager(this);
            }
            checkIdManager.setData(idNumEt.getText().toString());
            checkIdManager.request();
            loadingDialog.show();
        }else {
            ToastUtils.showToast("请输入正确的手机号或身份证号码");
        }
    }
    @Override
    public void OnBack(int what, Object object, String requstMark, String resultCode) {
        // Runs for every reply code, including codes forwarded to the parent.
        loadingDialog.dismiss();
        switch (what) {
            case 300://验证结果
                // Treats the object as a BaseResult. A code other than "0" shows nothing here.
                if ("0".equals(((BaseResult)object).code)){
                    ToastUtils.showToast("手机号未注册");
                }
                break;
            case 301:
                // Both the result code and the exact mark text must match. Any other reply with
                // code 301 is ignored.
                if ( "-1".equals(((BaseResult)object).code) && "该手机号已注册".equals(requstMark)){
                    ActivityUtile.startActivityString(PhoneBackPwdaActivity.class, idNumEt.getText().toString());
                }
                break;
            case 23: //身份证登录
                // A null object is treated as an unregistered account, and handling stops here.
                if ( object == null ){
                    ToastUtils.showToast( "该账号未注册，请先注册");
                    return;
                }
                LogingUserBean logingUserBean = (LogingUserBean) object;
                Intent intent = new Intent(PhoneCheckActivity.this, PhoneCodeActivity.class);
                intent.putExtra("idcard", logingUserBean.getPatientCardNo());
                intent.putExtra("phone", logingUserBean.getPatientMobile());
                startActivity(intent);
                break;
            default:
                super.OnBack(what, object, requstMark, resultCode);
                break;
        }
    }

}
