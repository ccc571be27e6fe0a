/*
 * Shows one saved contact, passed in as the "user" extra, for editing and deleting. findView wires
 * the views and click listeners, and then setAllMessage fills them from the bean. Every click
 * lands in OnItemClick, and every network reply from the captcha, modify and delete managers lands
 * in OnBack, keyed by an integer id. A save is only sent after getCode has produced a captcha
 * reply that sets codeid. returnedDataPhone is shared state: it is seeded from the bean, replaced
 * by onActivityResult, and sent by both the captcha request and the save request.
 */
package com.pellevo.activity.account.mate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.StringUtil;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.base.BaseActivity;
import com.pellevo.activity.phoneregister.UpdatePhoneActivity;
import com.pellevo.appNet.manage.CaptchaDataManager;
import com.pellevo.appNet.manage.DelUserManager;
import com.pellevo.appNet.manage.ModperinfoDataManager;
import com.pellevo.appNet.parameters.in.BookCaptcha;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogInterface;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.NormalDialog;
import com.pellevo.utile.InputLenLimit;
import com.pellevo.utile.StringUtile;
import com.pellevo.view.TimeButton;

import java.util.Calendar;

public class EditMateInfoActivity extends ActionBarCommonrTitle implements DialogInterface, TimeButton.OnCode {

    private LogingUserBean user;
    private EditText nameTv, insuranceNumEt, codeEt;
    private TextView sexTv, typeCardTv, earnDateTv, insuranceTv, cardTv, phoneTv;
    private Button btn_save;
    private String returnedDataPhone;
    private Dialog dialog;
    /**
     * Comes from the "position" extra. At 0 the delete button is hidden, and a 300 reply may also
     * update the logged-in user's mobile.
     */
    private int pos;// 0-默认联系人
    private NormalDialog normalDialog;
    private Button btn_delete;
    private DelUserManager delManager;
    private ModperinfoDataManager modperinfoDataManager;

    // 参保地
    private CharSequence[] insurance_items = {"省医保", "市医保", "市民卡", "农保"};
    /**
     * Holds an index into insurance_items written as a string, for example "2" for the third
     * label. It stays empty until the bean supplies a type or the user picks one.
     */
    private String insuranceType = "";
    private CaptchaDataManager captchaDataManager;
    /**
     * Set from the cid of a case 1 reply. Save is refused while this is empty.
     */
    private String codeid;


    protected BaseActivity baseActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_mate_infor);
        // findView must run before initData, because setAllMessage writes into the views that
        // findView looks up.
        findView();
        initTitleView();
        initData();
    }

    private void findView() {
        delManager = new DelUserManager(this);
        modperinfoDataManager = new ModperinfoDataManager(this);
        dialog = DialogUtils.createWaitingDialog(this);
        nameTv = (EditText) findViewById(R.id.my_name_tv);
        sexTv = (TextView) findViewById(R.id.my_sex_tv);
        phoneTv = (TextView) findViewById(R.id.my_phone_tv);
        insuranceNumEt = (EditText) findViewById(R.id.my_insurance_num_tv);
        cardTv = (TextView) findViewById(R.id.my_id_card_tv);
        earnDateTv = (TextView) findViewById(R.id.my_earn_date_tv);
        insuranceTv = (TextView) findViewById(R.id.my_insurance_tv);
        typeCardTv = (TextView) findViewById(R.id.my_type_card_tv);

        btn_save = (Button) findViewById(R.id.btn_save);
        codeEt = (EditText) findViewById(R.id.registe_msg_et);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(this);
        findViewById(R.id.ll_updatepshone).setOnClickListener(this);
        btn_save.setOnClickListener(this);
        phoneTv.setOnClickListener(this);
        TimeButton btn = (TimeButton) findViewById(R.id.registe_code_btn);
        // Registers this activity as the TimeButton.OnCode callback, so pressing the code button
        // calls getCode.
        btn.init(this);
        findViewById(R.id.my_insurance_layout).setOnClickListener(this);

        InputLenLimit.lengthFilter(baseActivity, nameTv);
    }

    private void initData() {
        user = (LogingUserBean) getIntent().getSerializableExtra("user");
        if (user == null) {
            finish();
        }
        // Defaults to 0 when the extra is absent, which also hides the delete button.
        pos = getIntent().getIntExtra("position", 0);
        if (pos == 0) {
            btn_delete.setVisibility(View.GONE);
        }
        setAllMessage();
    }

    /**
     * 设置控件信息
     */
    private void setAllMessage() {

        if (!TextUtils.isEmpty(user.getPatientName())) {
            nameTv.setText(user.getPatientName());
        }
        if (!TextUtils.isEmpty(user.getPatientSex())) {
            sexTv.setText(
                    "1".equals(user.getPatientSex()) ? "男" : "女");
        }
        // idNOToAge reads characters 6 to 9, so any non-null card number shorter than 10
        // characters, or not numeric there, throws at this point.
        if (user.getPatientCardNo() != null) {
            earnDateTv.setText(idNOToAge(user.getPatientCardNo()) + "岁");
        }
        typeCardTv.setText(StringUtile.getNumberType2(user.getPatientCardType()));
        if (!TextUtils.isEmpty(user.getPatientMobile())) {
            returnedDataPhone = user.getPatientMobile();
            phoneTv.setText(StringUtile.getPhoneNum(returnedDataPhone));
        }
        if (!TextUtils.isEmpty(user.getPatientCardNo())) {
            String patientCardNo = user.getPatientCardNo();
            // Card type "0" is shown through StringUtile.getIdcard. Every other type is shown
            // exactly as stored.
            if ("0".equals(user.getPatientCardType())) {
                cardTv.setText(StringUtile.getIdcard(patientCardNo));
            } else {
                cardTv.setText(patientCardNo);
            }
        }
        if (!TextUtils.isEmpty(user.getPatientHealthCardNo())) {
            insuranceNumEt.setText(user.getPatientHealthCardNo());
        }

        if (!TextUtils.isEmpty(user.getPatientHealthCardType())) {
            // The stored type is used directly as an array index, so "1" shows the second label. A
            // value outside 0 to 3, or one that is not numeric, throws.
            insuranceTv.setText(insurance_items[Integer.parseInt(user
                    .getPatientHealthCardType())]);
            insuranceType = user.getPatientHealthCardType();// 医保类型
        }
    }

    private void initTitleView() {
        setTitleText(R.string.my_mime_info);
        showBackTv();
    }

    private void createInsuranceDialog() {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setItems(insurance_items,
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        insuranceTv.setText(insurance_items[which]);
                        // Stores the index as a string, matching the encoding that setAllMessage
                        // reads back and that the save request sends.
                        insuranceType = "" + which;
                        dialog.cancel();
                    }
                });
        builder1.create().show();

    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.btn_delete:
                if (normalDialog == null) {
                    normalDialog = DialogUtils.normalDialog(this,
                            R.string.dlg_is_delete, this);
                }
                normalDialog.show();
                break;
            case R.id.btn_save:
                String insuranceNum = insuranceNumEt.getText().toString();
                // The bean's ybklx and ybkh are updated before validation, so a rejected save
                // still leaves the new values on user.
                user.setYbklx(insuranceType);
                user.setYbkh(insuranceNum);
                String codeStr = codeEt.getText().toString();

                // The checks run in order: name, then code text, then codeid. Only the first
                // failing check is shown as a toast.
                if (TextUtils.isEmpty(nameTv.getText().toString())) {
                    ToastUtils.showToast("请输入姓名");
                } else if (TextUtils.isEmpty(codeStr)) {
                    ToastUtils.showToast(R.string.toast_code_error);
                } else if (TextUtils.isEmpty(codeid)) {
                    ToastUtils.showToast(R.string.toast_get_code);
                } else {
                    // The first id is the logged-in account's patient id and the second is the
                    // edited contact's. Name, phone and code come from the screen, while sex and
                    // card number come unchanged from the bean.
                    modperinfoDataManager.setData(app.getUser_2().getPatientId(), user.getPatientId(),
                            nameTv.getText().toString(), "0",
                            user.getPatientSex(),
                            user.getPatientCardNo(),
                            insuranceType, insuranceNum,
                            returnedDataPhone,
                            codeStr);
                    modperinfoDataManager.request();
                    // The waiting dialog stays up until OnBack dismisses it when any reply
                    // arrives.
                    dialog.show();
                }
                break;
            case R.id.my_insurance_layout:
                createInsuranceDialog();
                break;
            case R.id.ll_updatepshone:
            case R.id.my_phone_tv:
                Intent intent = new Intent(this, UpdatePhoneActivity.class);
                intent.putExtra("str", returnedDataPhone);
                // Request code 1. onActivityResult does not check the request code, so any
                // RESULT_OK reply replaces the phone.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void OnBack(int id, Object object, String errMsg, String txt) {

        // The dialog is dismissed before the switch, so every reply id, including unknown ones,
        // clears the waiting state.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        switch (id) {
            case 2:
                ToastUtils.showToast(errMsg);
                break;
            case 301:
                ToastUtils.showToast(errMsg);
                break;
            case 1: {
                BookCaptcha orderCaptcha = (BookCaptcha) object;
                // Keeps the captcha id that the save branch of OnItemClick requires.
                codeid = orderCaptcha.getCid();
                break;
            }

            case 41: {
                ToastUtils.showToast(R.string.toast_success);
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            }
            case 42:
                ToastUtils.showToast(R.string.toast_error);
                break;
            case 201:
                ToastUtils.showToast(R.string.toast_network_error);
                break;
            case 300:
                LogingUserBean oneBean = (LogingUserBean) object;
                // Only when editing position 0 and the card numbers match is the new mobile copied
                // into the app-level user. The edited bean itself only receives smrz.
                if (pos == 0 && oneBean.getPatientCardNo().equals(app.getUser_2().getPatientCardNo())) {
                    returnedDataPhone = oneBean.getPatientMobile();
                    app.getUser_2().setPatientMobile(returnedDataPhone);
                }

                user.setSmrz(oneBean.getSmrz());// 实名认证
                ToastUtils.showToast(R.string.upate_success);
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void onConfirm(Object data) {
        // 确定
        delManager.setData(app.getUser_2().getPatientId(), user.getPatientId());
        delManager.request();
    }

    @Override
    public void onCancel(Object data) {

    }

    /**
     * Subtracts the four digits at index 6 to 9 from the current calendar year. Month and day are
     * ignored, so before the birthday the result is one more than the true age.
     */
    public static int idNOToAge(String IDNO) {

        Calendar ca = Calendar.getInstance();
        String yearStr = IDNO.substring(6, 10);

        int year = Integer.valueOf(yearStr);

        return ca.get(Calendar.YEAR) - year;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Expects the new number under "data_return" and shows it through
            // StringUtile.getPhoneNum.
            returnedDataPhone = data.getStringExtra("data_return");
            phoneTv.setText(StringUtile.getPhoneNum(returnedDataPhone));
        }
    }

    @Override
    public boolean getCode() {
        // The return value tells the TimeButton whether a request was sent. It is false when the
        // current phone fails StringUtil.isPhone.
        if (!StringUtil.isPhone(returnedDataPhone)) {
            ToastUtils.showToast(R.string.toast_phone_error);
            return false;
        } else {
            if (captchaDataManager == null) {
                // The manager is created on first use and reused for later code requests.
                captchaDataManager = new CaptchaDataManager(this);
            }
            // Sends the current phone, the contact's card number and the contact's patient id,
            // along with the fixed "32" and empty placeholders.
            captchaDataManager.setData(returnedDataPhone, user.getPatientCardNo(), "32", "", "", user.getPatientId(), "");
            captchaDataManager.request();
            return true;
        }
    }

}
