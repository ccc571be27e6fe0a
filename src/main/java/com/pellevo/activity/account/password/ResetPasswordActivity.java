/*
 * Lets a user set a new password: the LogingUserBean from the "bean" extra fills three display
 * fields and supplies the identifiers for the request. On submit the two password fields are
 * checked, a waiting dialog is shown and ResetPasswordDataManager sends the request. Its result
 * arrives in OnBack, which opens login on success and shows a toast on failure.
 */
package com.pellevo.activity.account.password;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.LoginActivity;
import com.pellevo.appNet.manage.ResetPasswordDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.common.net.util.BaseResult;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;

/**
 * 重置密码页面
 *
 */
public class ResetPasswordActivity extends ActionBarCommonrTitle {

    private EditText passwordOneEt, passwordTwoEt;
    private Dialog dialog;
    private LogingUserBean user;
    private ResetPasswordDataManager resetPasswordDataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_code);
        // Without a bean there is nothing to reset, so the activity closes before any view is
        // touched.
        user = (LogingUserBean) getIntent().getSerializableExtra("bean");
        if(user == null){
            finish();
        }else{
            initView();
            setTitleText(R.string.phone_title);
            showBackTv();
            dialog = DialogUtils.createWaitingDialog(this);
            resetPasswordDataManager = new ResetPasswordDataManager(this);

        }
        
    }

    public void initView() {
        EditText numberEt = (EditText) findViewById(R.id.reset_number_et);
        numberEt.setText(user.getZjhm());
        
        EditText nameEt = (EditText) findViewById(R.id.reset_name_et);
        nameEt.setText(user.getYhxmSecret());
        
        EditText phoneEt = (EditText) findViewById(R.id.reset_phone_et);
        phoneEt.setText(user.getSjhmSecret());
        
        
        passwordOneEt = (EditText) findViewById(R.id.phone_password_one_et);
        passwordTwoEt = (EditText) findViewById(R.id.phone_password_two_et);
        findViewById(R.id.commit_btn).setOnClickListener(this);
    }
    /**
     * Kept from checkInput so the click handler sends exactly the text that passed validation.
     */
    private String pwdOne;
    public boolean checkInput() {
        pwdOne = passwordOneEt.getText().toString();
        String pwdTwo = passwordTwoEt.getText().toString();
        // Length is checked before matching: "abc12" fails on length even if both fields agree,
        // while "abc123" against "abc124" fails on mismatch.
        if(pwdOne.length() < 6){
            ToastUtils.showToast(R.string.toast_passwprd_error);
            return false;
        }else if(!pwdOne.equals(pwdTwo)){
            ToastUtils.showToast(R.string.toast_password_difference);
            return false;
        }
            return true;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
        case R.id.bar_back_tv:
            finish();
            break;
        case R.id.commit_btn:
            if(checkInput()){
                // The waiting dialog is shown before the request and dismissed in OnBack, whatever
                // the result.
                dialog.show();
                // Sends zjhm, cid, the checked password and code, all taken from the bean received
                // in onCreate except the password.
                resetPasswordDataManager.setData(user.getZjhm(),user.cid,pwdOne,user.code);
                resetPasswordDataManager.request();
            }
            break;
        }
    }
    
    @Override
    public void OnBack(int what, Object obj, String error, String happenException) {
        dialog.dismiss();
        switch (what) {
        // Code 5 is success: a confirmation toast, then the login screen.
        case 5:
            ToastUtils.showToast(R.string.toast_reset_password_complete);
            ActivityUtile.startActivityCommon(LoginActivity.class);
            break;
            
        // what 6 is failure: the server message is shown; 201 is a link error, which brings no
        // response object and shows the network error.
        case 6:
        case 201:
            // A null obj falls back to the generic network-error toast; otherwise obj is cast to
            // BaseResult and its msg is shown.
            if(obj == null){
                ToastUtils.showToast(R.string.toast_network_error);
            }else{
                BaseResult data = (BaseResult) obj;
                ToastUtils.showToast(data.msg);
            }
            break;
        }
        
    }
    @Override
    public void onBackPressed() {
        // Back finishes this activity directly instead of using the base class's back handling.
        finish();
    }
}
