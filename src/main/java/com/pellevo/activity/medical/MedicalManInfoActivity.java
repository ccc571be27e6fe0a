/*
 * Shows one visiting person, loaded by the id passed in the extra "str", and lets the user edit
 * phone, ID number and marital status, save the changes or delete the person. findView starts the
 * info request, and its answer fills the form through setData. OnBack also receives the update and
 * delete answers. A successful delete returns RESULT_OK. A successful update returns result code 0
 * with the edited person under "data", which the list screen uses to replace or remove the row it
 * opened.
 */
package com.pellevo.activity.medical;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.DelMedicalManManager;
import com.pellevo.appNet.manage.MedicalManInfoManager;
import com.pellevo.appNet.manage.UpdateMedicalManManager;
import com.pellevo.appNet.source.medical.data.MedicalPat;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.MedicalManBottomPopup;

/**
 * 体检人信息
 */
public class MedicalManInfoActivity extends ActionBarCommonrTitle implements DialogInterface, MedicalManBottomPopup.OnPupupClick {
    private TextView tv_sex, tv_patname;
    private TextView tv_patphone,tv_idcard;
    private TextView tv_marital_status;
    private MedicalPat medicalPat;

    private Button btn_delete;
    private Dialog dialog;
    private ImageView image_iv;
    /**
     * Reused to carry the edited person back after a successful update.
     */
    private Intent intent;
    /**
     * maritalStatus holds the code sent on save: "1" for married, "0" for unmarried, or empty when
     * none was loaded or chosen.
     */
    private String patId, maritalStatus = "";
    private MedicalManInfoManager medicalManInfoManager;
    /**
     * Delete confirmation dialog, built on first use and then reused.
     */
    private NormalDialog normalDialog;
    private MedicalManBottomPopup marriageBottomPopup;
    private DelMedicalManManager delMedicalManManager;
    private UpdateMedicalManManager updateMedicalManManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setShowLoading(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicalmaninfo);
        showBackTv();
        setTitleText(R.string.medicalmaninfo);
        if (getIntent()!=null){
            // patId is the person id used by the info, update and delete requests.
            patId = getIntent().getStringExtra("str");
            findView();
        }
    }

    private void findView() {
        intent = new Intent();
        tv_patname = (TextView) findViewById(R.id.tv_patname);
        tv_sex = (TextView) findViewById(R.id.tv_sex);

        // Phone and ID number are editable fields, so save sends their current text rather than
        // the loaded values.
        tv_patphone = (EditText) findViewById(R.id.tv_patphone);
        tv_marital_status = (TextView) findViewById(R.id.tv_marital_status);
        tv_marital_status.setOnClickListener(this);
        tv_idcard = (EditText) findViewById(R.id.tv_idcard);
        image_iv = (ImageView) findViewById(R.id.image_iv);
        image_iv.setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(this);
        marriageBottomPopup = new MedicalManBottomPopup(this);
        marriageBottomPopup.setPopupWindowFullScreen(true);
        marriageBottomPopup.setOnPupupClick(this);
        dialog = DialogUtils.createWaitingDialog(this);

        updateMedicalManManager = new UpdateMedicalManManager(this);
        medicalManInfoManager = new MedicalManInfoManager(this);
        delMedicalManManager = new DelMedicalManManager(this);
        // The info answer arrives in OnBack with code 300.
        medicalManInfoManager.setData(patId);
        medicalManInfoManager.request();
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.btn_delete:
                showNormalDialog();
                break;
            case R.id.btn_save:
                upadteAddMedicalMan();
                break;
            case R.id.image_iv:
            case R.id.tv_marital_status:
                marriageBottomPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String extra1, String extra2) {
        // The waiting dialog is closed on every answer before the code is examined.
        dialog.dismiss();
        switch (what) {
            case 300:
                //体检人信息
                showWait();
                 medicalPat = (MedicalPat) object;
                setData(medicalPat);
                break;
            case 200:
                onRequestFailed();
                break;
            // Delete succeeded. RESULT_OK tells the list to remove the row it remembered.
            case 69:
                //删除
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case 70:
                //删除
                ToastUtils.showToast(R.string.photo_error);
                break;
            case 62:
                //编辑
                MedicalPat pat = (MedicalPat) object;
                // The returned person takes the ID number and name from the form, so the list row
                // shows the saved values.
                pat.setPatientCardNo(tv_idcard.getText().toString());
                pat.setPatientName(tv_patname.getText().toString());
                intent.putExtra("data", pat);
                // Result code 0 equals RESULT_CANCELED. The list tells it apart from a plain back
                // press by the attached data.
                setResult(0, intent);
                finish();
                break;
            case 63:
                ToastUtils.showToast(R.string.photo_error);
                break;
        }
    }

    @Override
    protected void setReload() {
        // Repeats the info request with the patId already set in findView.
        medicalManInfoManager.request();
    }

    private void setData(MedicalPat medicalPat) {
        tv_patname.setText(medicalPat.getPatientName());
        // Sex is derived from the ID number by StringUtile.getSexIdCard rather than taken from the
        // person record.
        tv_sex.setText(StringUtile.getSexIdCard(medicalPat.getPatientCardNo()));
        tv_patphone.setText(medicalPat.getPatientMobile());
        tv_idcard.setText(medicalPat.getPatientCardNo());
        // "1" shows married and "0" unmarried. Any other value leaves the text unchanged.
        // maritalStatus keeps the loaded value, so saving without using the popup sends it back.
        if (TextUtils.isEmpty(medicalPat.getMaritalStatus())){
            tv_marital_status.setText("");
        }else {
            maritalStatus = medicalPat.getMaritalStatus();
            switch (medicalPat.getMaritalStatus()){
                case "1":
                    tv_marital_status.setText("已婚");
                    break;
                case "0":
                    tv_marital_status.setText("未婚");
                    break;
            }
        }
    }

    //删除体检人
    private void delMedicalManMan() {
        dialog.show();
        // The request names both the person and the logged-in user's patient id. The answer is
        // code 69 on success or 70 on failure.
        delMedicalManManager.setData( "" + patId,app.getUser_2().getPatientId());
        delMedicalManManager.request();
    }

    private void showNormalDialog() {
        if (normalDialog == null) {
            // The activity itself is the listener, so confirming calls onConfirm, which starts the
            // delete.
            normalDialog = DialogUtils.normalDialog(this, R.string.dlg_is_delete, this);
        }
        normalDialog.show();
    }
    //更新体检人
    private void upadteAddMedicalMan() {
        // Fields are checked in the order name, ID number, phone. The first empty one shows its
        // toast, and nothing is sent.
        if (TextUtils.isEmpty(tv_patname.getText().toString())) {
            ToastUtils.showToast(R.string.toast_name_error);
        } else if (TextUtils.isEmpty(tv_idcard.getText().toString())) {
            ToastUtils.showToast(R.string.toast_idcard_error);
        } else if (TextUtils.isEmpty(tv_patphone.getText().toString())) {
            ToastUtils.showToast(R.string.login_et_account_hint);
        } else {
            // Sex comes from the loaded record rather than the form, so medicalPat must have
            // arrived through code 300 before saving.
            updateMedicalManManager.setData(
                    tv_idcard.getText().toString(),
                    tv_patname.getText().toString(),
                    tv_patphone.getText().toString(),
                    "0",
                    medicalPat.getPatientSex(),
                    maritalStatus,
                    app.getUser_2().getPatientId(),
                    patId);
            dialog.show();
            // The answer is code 62 on success or 63 on failure.
            updateMedicalManManager.request();
        }
    }

    @Override
    public void onPupupClickView(View v) {
        // The popup closes first. The tapped row then sets both the label and the code, using the
        // same mapping as setData.
        marriageBottomPopup.dismissWithOutAnima();
        switch (v.getId()) {
            case R.id.tx_1:
                tv_marital_status.setText("未婚");
                //未婚
                maritalStatus = "0";
                break;
            case R.id.tx_2:
                //已婚
                tv_marital_status.setText("已婚");
                maritalStatus = "1";
                break;
        }

    }

    @Override
    public void onConfirm(Object parent) {
        delMedicalManMan();
    }

    /**
     * Cancelling the delete needs no action.
     */
    @Override
    public void onCancel(Object parent) {

    }

}
