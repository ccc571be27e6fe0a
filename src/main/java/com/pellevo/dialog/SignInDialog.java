/*
 * Shows the points just awarded for a sign-in, and a line about the run of daily sign-ins that
 * onCreate works out from those points.
 */
package com.pellevo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

public class SignInDialog extends Dialog {
    @BindView(R.id.tvNumSin)
    TextView tvNumSin;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.btnDims)
    Button btnDims;
    private int mIntegral;

    public SignInDialog(@NonNull Context context, int integral) {
        super(context, R.style.CommonDialog);
        mIntegral = integral;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sing_in);
        ButterKnife.bind(this);
        tvNumSin.setText("+" + mIntegral);
        // number of consecutive sign-in days derived from the awarded points
        int days = (mIntegral - 10) / 2 + 1;
        // Day 1 and the middle days both state tomorrow's award of mIntegral + 2, while day 7
        // shows only the count.
        if (days == 1) {
            tvInfo.setText("已经签到" + days + "天，明日可得" + (mIntegral + 2) + "点点币");
        } else if (days == 7) {
            tvInfo.setText("已经连续签到" + days + "天");
        } else {
            tvInfo.setText("已经连续签到" + days + "天明日可得" + (mIntegral + 2) + "点点币");
        }
    }

    @OnClick(R.id.btnDims)
    public void onViewClicked() {
        dismiss();
    }
}
