/*
 * Offers three payment choices. Each button posts a
 * FamousDoctorsPayTypeDialog.FamousDoctorsPayType event on the default EventBus and then closes
 * the dialog: btn_pay_court posts "0", btn_pay_wx posts "1" and btn_pay_zfb posts "2". The dialog
 * keeps no selection itself, so the choice reaches the rest of the app only through EventBus
 * subscribers.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.view.utilview.ButtonBgUi;

import org.greenrobot.eventbus.EventBus;

public class FamousDoctorsPayExplainDialog extends Dialog {
    @BindView(R.id.btn_pay_court)
    ButtonBgUi btnPayCourt;
    @BindView(R.id.btn_pay_wx)
    ButtonBgUi btnPayWx;
    @BindView(R.id.btn_pay_zfb)
    ButtonBgUi btnPayZfb;

    public FamousDoctorsPayExplainDialog(@NonNull Context context) {
        super(context, R.style.DialogSlideAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_famous_doctor_pay_explain);
        ButterKnife.bind(this);

    }

    /**
     * The binding class routes all three buttons' clicks here.
     */
    @OnClick({R.id.btn_pay_court, R.id.btn_pay_zfb, R.id.btn_pay_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_court:
                EventBus.getDefault().post(new FamousDoctorsPayTypeDialog.FamousDoctorsPayType("0"));
                break;
            case R.id.btn_pay_wx:
                EventBus.getDefault().post(new FamousDoctorsPayTypeDialog.FamousDoctorsPayType("1"));
                break;
            case R.id.btn_pay_zfb:
                EventBus.getDefault().post(new FamousDoctorsPayTypeDialog.FamousDoctorsPayType("2"));
                break;
        }
        // Runs after every click, so the dialog closes whichever button was pressed.
        dismiss();
    }

}
