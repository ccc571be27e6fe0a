/*
 * Identifies a person by document type and number, then sends them on to add-user, registration or
 * password-reset screens. The caller's purpose comes in as the requestCode extra and is matched
 * against the code constants below. A number typed under the ID-card label is validated locally
 * and then checked with CheckIDCardDataManager. The reply in OnBack picks the next screen and its
 * bundle, based on whether a member bean came back and on the requestCode. Other document types
 * skip the check and go straight to AddUserRegisterActivity, and onActivityResult passes a
 * RESULT_OK from request code 1 back to this screen's caller.
 */
package com.pellevo.activity.account.register;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.IdCardUtils;
import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.account.mate.AddUserActivity;
import com.pellevo.activity.account.mate.AddUserRegisterActivity;
import com.pellevo.activity.account.password.PhoneCodeActivity;
import com.pellevo.appNet.manage.CheckIDCardDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.dialog.SelectItemDialog;
import com.pellevo.utile.ActivityUtile;

/**
 * 认证用户信息
 */
public class CheckAuthActivity extends ActionBarCommonrTitle implements SelectItemDialog.SelectPositionListener {
    /**
     * Purpose codes compared with the requestCode extra; 0, the default when the extra is missing,
     * matches none of them.
     */
    public static final int REGISTER_REQUEST_CODE = 383;//注册
    public static final int ADD_ACCOUNT_CODE = 581;//添加就诊人
    public static final int ORDER_DETAIL_CODE = 966;//预约订单详情
    public static final int ORDER_FAMOUS_DETAIL_CODE = 977;//名医预约订单详情
    public static final int FORGOT_PWD_CODE = 643;//忘记密码

    /**
     * 请求方式
     */
    private int requestCode;

    private CheckIDCardDataManager checkIdManager;
    private SelectItemDialog selectItemDialog;
    /**
     * 证件类型
     */
    private TextView tvNumberType;
    /**
     * 证件号码
     */
    private EditText idNumEt;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_auth);
        checkIdManager = new CheckIDCardDataManager(this);
        dialog = DialogUtils.createWaitingDialog(this);
        requestCode = getIntent().getIntExtra("requestCode", 0);
        initView();
        setTitleText(R.string.authentication);
        showBackTv();
    }

    public void initView() {
        idNumEt = (EditText) findViewById(R.id.id_num_et);
        findViewById(R.id.check_id_num_btn).setOnClickListener(this);

        tvNumberType = (TextView) findViewById(R.id.tv_number_type);
        tvNumberType.setOnClickListener(this);
    }

    @Override
    public void OnBack(int whatAction, final Object obj, final String msg,
                       String exdata) {
        dialog.dismiss();
        switch (whatAction) {
            case 23:// 判断身份证号
                // A null obj means the number has no member record; otherwise obj must be a
                // LogingUserBean.
                LogingUserBean bean = null;
                if (obj != null) {
                    bean = (LogingUserBean) obj;
                }
                Bundle bundle = new Bundle();
                if (bean == null) {// 无会员信息
                    bundle.putString("numType", tvNumberType.getText().toString());
                    bundle.putString("idNumEt", idNumEt.getText().toString());
                    // With no member, only these four purposes continue; FORGOT_PWD_CODE or any
                    // other code leaves the user on this screen with nothing opened.
                    if (requestCode == ORDER_DETAIL_CODE || requestCode == REGISTER_REQUEST_CODE || requestCode == ORDER_FAMOUS_DETAIL_CODE || requestCode == ADD_ACCOUNT_CODE) {
                        bundle.putInt("requestCode", requestCode);
                        // Only the famous-doctor order flow starts the next screen for a result;
                        // the other purposes start it plainly.
                        if (requestCode == ORDER_FAMOUS_DETAIL_CODE) {
                            ActivityUtile.startActivityBundleResult(this, AddUserRegisterActivity.class, bundle);
                        } else {
                            ActivityUtile.startActivityCommon(AddUserRegisterActivity.class, bundle);
                        }
                    }

                } else {// 有信息,跳新页面
                    // A member found while resetting a password goes to PhoneCodeActivity with the
                    // card number and mobile taken from the bean, not the typed text.
                    if (requestCode == FORGOT_PWD_CODE) {
                        startActivity(new Intent(this, PhoneCodeActivity.class)
                                .putExtra("idcard", bean.getPatientCardNo())
                                .putExtra("phone", bean.getPatientMobile()));
                    } else if (requestCode == ORDER_DETAIL_CODE || requestCode == REGISTER_REQUEST_CODE || requestCode == ORDER_FAMOUS_DETAIL_CODE || requestCode == ADD_ACCOUNT_CODE) {
                        bundle.putInt("requestCode", requestCode);
                        // The member bean travels with the typed type and number, so
                        // AddUserActivity gets both the record and what was entered.
                        bundle.putSerializable("bean", bean);
                        bundle.putString("numType", tvNumberType.getText().toString());
                        bundle.putString("idNumEt", idNumEt.getText().toString());
                        if (requestCode == ORDER_FAMOUS_DETAIL_CODE) {
                            ActivityUtile.startActivityBundleResult(this, AddUserActivity.class, bundle);
                        } else {
                            ActivityUtile.startActivityCommon(AddUserActivity.class, bundle);
                        }
                    }
                }
                break;
            case 24:// 判断身份证号错误，直接弹出吐丝
                ToastUtils.showToast(msg);
                break;

            default:
                super.OnBack(whatAction, obj, msg, exdata);
                break;
        }
    }

    @Override
    protected void OnItemClick(int id) {
        switch (id) {
            case R.id.check_id_num_btn:
                // The trimmed text is what gets validated and sent for the check, while the
                // bundles below carry the raw field text.
                String string = idNumEt.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showToast(R.string.register_id_num_hint);
                    return;
                }
                // The branch depends on the exact label text chosen from the document_type array,
                // so renaming that entry changes which path runs.
                if ("身份证".equals(tvNumberType.getText().toString())) {
                    if (!IdCardUtils.validateCard(string)) {
                        ToastUtils.showToast(R.string.toast_idcard_correct);
                        return;
                    }
                    checkIdManager.setData(string);
                    checkIdManager.request();
                    // The waiting dialog is shown after the request is issued and closed in
                    // OnBack.
                    dialog.show();
                } else {
                    // Non-ID-card types get no format or server check and go to registration
                    // whatever the requestCode.
                    Bundle bundle = new Bundle();
                    bundle.putString("numType", tvNumberType.getText().toString());
                    bundle.putString("idNumEt", idNumEt.getText().toString());
                    bundle.putInt("requestCode", requestCode);
                    ActivityUtile.startActivityCommon(AddUserRegisterActivity.class, bundle);
                }
                break;
            case R.id.tv_number_type:
                showDialog();
                break;
        }
    }

    /**
     * 显示 证件类型 dialog
     */
    private void showDialog() {
        // Created once and reused; the item list is reloaded from the document_type array after
        // each show.
        if (selectItemDialog == null) {
            selectItemDialog = new SelectItemDialog(this);
            selectItemDialog.setPositionListener(this);
        }
        selectItemDialog.show();
        String[] str = getResources().getStringArray(R.array.document_type);
        selectItemDialog.setData(str);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This requestCode parameter shadows the field, so it is the code of the returning
        // activity, not the purpose extra. Only code 1 with RESULT_OK is handled: it hands
        // RESULT_OK to this screen's caller and closes.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;
        }
    }

    /**
     * 证件类型 选择responce
     */
    @Override
    public void onSelectPositionListener(String str, int pos) {
        // The chosen label becomes the text that OnItemClick compares against the ID-card label.
        tvNumberType.setText(str);
    }

}
