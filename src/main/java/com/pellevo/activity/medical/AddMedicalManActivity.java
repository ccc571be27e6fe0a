/*
 * Collects a new patient's name, ID card number and phone number, shows a sex label derived from
 * the ID card text, and takes marital status from a bottom popup before submitting through
 * AddMedicalManManager. findView wires the views, the waiting dialog, the popup and the manager,
 * and every click and callback handler reads those fields. A tap on the add button validates the
 * inputs and starts the request. OnBack closes the waiting dialog and, on action 300, hands the
 * created MedicalPat back to the caller.
 */
package com.pellevo.activity.medical;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.AddMedicalManManager;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.MedicalManBottomPopup;

/**
 * 添加就诊人界面
 *
 */

public class AddMedicalManActivity extends ActionBarCommonrTitle implements MedicalManBottomPopup.OnPupupClick {
    private Button btn_add;//添加按钮
    private EditText et_name;//姓名
    private EditText et_idcard;//身份证
    private EditText et_phone;//手机号
    private TextView tv_sex;//性别
    private TextView tv_marital;//婚姻
    private ImageView image_iv;//婚姻弹出
    private Dialog dialog;
    private AddMedicalManManager addMedicalManManager;
    private MedicalManBottomPopup marriageBottomPopup;

    /**
     * Stays null until the ID card watcher first fires; after that it is "1", "2" or an empty
     * string, and it is sent in that form.
     */
    private String patientSex = null;// 性别
    /**
     * Empty until a popup choice is made; it then becomes "0" for unmarried or "1" for married.
     */
    private String maritalStatus = "";//婚姻状况

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addmedicalman);
        showBackTv();
        setTitleText(R.string.add_medicalman);
        findView();

    }

    /**
     * 初始化UI
     */
    private void findView() {
        btn_add = (Button) findViewById(R.id.btn_add);
        // The listener is the activity itself; OnItemClick below switches on these same view ids.
        btn_add.setOnClickListener(this);
        et_name = (EditText) findViewById(R.id.et_name);
        et_idcard = (EditText) findViewById(R.id.et_idcard);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_marital = (TextView) findViewById(R.id.tv_marital);
        tv_marital.setOnClickListener(this);
        image_iv = (ImageView) findViewById(R.id.image_iv);
        image_iv.setOnClickListener(this);
        dialog = DialogUtils.createWaitingDialog(this);
        marriageBottomPopup = new MedicalManBottomPopup(this);

        marriageBottomPopup.setPopupWindowFullScreen(true);
        // Popup clicks come back through onPupupClickView, which stores the choice in
        // maritalStatus.
        marriageBottomPopup.setOnPupupClick(this);
        addMedicalManManager = new AddMedicalManManager(this);
        // This must run after et_idcard and tv_sex are found, because the watcher writes into
        // tv_sex.
        setedit();
    }

    @Override
    public void OnBack(int action, Object data, String mesg, String mescd) {
        // The dialog is closed before branching, so responses passed on to the base class also
        // close it.
        dialog.dismiss();
        switch (action) {
            case 300://添加就诊人成功
                MedicalPat medicalPat = (MedicalPat) data;
                Intent intent = new Intent();
                intent.putExtra("data", medicalPat);
                // The caller receives result code 1 with the new MedicalPat under the "data"
                // extra.
                setResult(1, intent);
                finish();
                break;
            default:
                super.OnBack(action, data, mesg, mescd);
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.btn_add://添加按钮
                addAddMedicalMan();
                break;
            case R.id.image_iv://婚姻弹出
                marriageBottomPopup.showPopupWindow();
                break;
            case R.id.tv_marital://婚姻弹出
                marriageBottomPopup.showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 添加就诊人
     */
    private void addAddMedicalMan() {
        // The first failing check shows its toast and ends the method. The ID card and phone are
        // checked only for length, so a 17-character ID fails and any 18 characters pass, and the
        // phone must be exactly 11 characters.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            ToastUtils.showToast(R.string.toast_name_error);
        } else if (TextUtils.isEmpty(et_idcard.getText().toString())) {
            ToastUtils.showToast(R.string.toast_idcard_error);
        } else if (et_idcard.getText().toString().length() != 18) {
            ToastUtils.showToast(R.string.toast_idcard_correct);
        } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
            ToastUtils.showToast(R.string.login_et_account_hint);
        } else if (et_phone.getText().toString().length() != 11) {
            ToastUtils.showToast(R.string.phone_11_error);
        } else {
            // Arguments go in this order: ID card, name, phone, a fixed "0", patientSex,
            // maritalStatus, and the patient id of the application's current user.
            addMedicalManManager.setData(et_idcard.getText().toString(), et_name.getText().toString(), et_phone.getText().toString(), "0", patientSex, maritalStatus, mainApplication.getUser_2().getPatientId());
            addMedicalManManager.request();
            // The dialog stays up until OnBack dismisses it when the response arrives.
            dialog.show();
        }
    }
    private void setedit() {
        et_idcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label is recomputed on every edit and the code is then mapped from that
                // label, so "男" gives "1", "女" gives "2", and any other label, such as one for a
                // partly typed number, gives "".
                tv_sex.setText(StringUtile.getSexIdCard(s.toString()));
                if (tv_sex.getText().toString().equals("男")) {
                    patientSex = "1";
                } else if (tv_sex.getText().toString().equals("女")) {
                    patientSex = "2";
                } else {
                    patientSex = "";
                }
            }
        });
    }

    /**
     * 婚姻弹出回调
     *
     * @param view
     */
    @Override
    public void onPupupClickView(View view) {
        // The popup closes first; an id other than tx_1 or tx_2 leaves the previous choice
        // unchanged.
        marriageBottomPopup.dismissWithOutAnima();
        switch (view.getId()) {
            case R.id.tx_1:
                tv_marital.setText("未婚");
                maritalStatus = "0";
                break;
            case R.id.tx_2:
                tv_marital.setText("已婚");
                maritalStatus = "1";
                break;
            default:
                break;
        }
    }

}
