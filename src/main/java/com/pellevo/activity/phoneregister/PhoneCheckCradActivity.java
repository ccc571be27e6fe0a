/*
 * Takes an 18-character ID card number, sends it to CheckIDCardDataManager, and on reply code 23
 * opens PhoneBindingCradActivity with a Bundle. The Bundle always holds the entered number under
 * "idCrad" and this activity's own "str" int extra under "type". When the reply carries a
 * LogingUserBean, its name and mobile are added as well. Reply code 24 shows the server's message.
 * A waiting dialog covers the request and is dismissed in OnBack.
 */
package com.pellevo.activity.phoneregister;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.CheckIDCardDataManager;
import com.pellevo.appNet.parameters.in.LogingUserBean;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.StringUtile;

/**
 * 功　　能:    输入身份证页面
 */
public class PhoneCheckCradActivity extends ActionBarCommonrTitle {
    @BindView(R.id.id_num_et)
    EditText idNumEt;
    /**
     * Created once in onCreate and reused for every submission.
     */
    CheckIDCardDataManager checkIdCardManager;
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_auth);
        ButterKnife.bind(this);
        setTitleText("输入身份证");
        showBackTv();
        dialog = DialogUtils.createWaitingDialog(PhoneCheckCradActivity.this);
        checkIdCardManager = new CheckIDCardDataManager(this);
    }

    @OnClick({R.id.check_id_num_btn})
    public void onViewClicked() {
        // An empty field gets its own message before the length check runs.
        if (TextUtils.isEmpty(idNumEt.getText().toString())) {
            ToastUtils.showToast(R.string.register_input_idcard);
        } else {
            // Only the length is checked. For example, a 17-character entry shows the toast and
            // sends no request.
            if ( idNumEt.getText().toString().length() != 18 ){
                ToastUtils.showToast("请输入正确的身份证号");
                return;
            }

            checkIdCardManager.setData(idNumEt.getText().toString());
            checkIdCardManager.request();
            dialog.show();
        }
    }

    @Override
    public void OnBack(int what, Object object, String requstMark, String resultCode) {
        // Runs for every reply code, including codes ignored by the switch.
        dialog.dismiss();
        switch (what) {
            case 23://校验身份证
                LogingUserBean bean = (LogingUserBean) object;
                Bundle bundle = new Bundle();
                bundle.putString("idCrad", idNumEt.getText().toString());
                // Passes on the int extra "str" this screen was started with, defaulting to 0 when
                // it is absent.
                bundle.putInt("type",  getIntent().getIntExtra("str",0));
                // Both branches open the same screen; the name and phone are added only when a
                // bean was returned.
                if ( bean != null ){
                    bundle.putString("name", StringUtile.getStringNull(bean.getPatientName()));
                    bundle.putString("phone", StringUtile.getStringNull(bean.getPatientMobile()));
                    ActivityUtile.startActivityCommon(PhoneBindingCradActivity.class,bundle);
                }else {
                    ActivityUtile.startActivityCommon(PhoneBindingCradActivity.class,bundle);
                }
                break;
            // Placing default before case 24 does not change matching: 24 still reaches its own
            // case. Other codes are ignored here rather than forwarded to the parent.
            default:
                break;
            case 24:
                // Shows the text carried in requstMark as the toast.
                ToastUtils.showToast(requstMark);
                break;
        }
    }
}
