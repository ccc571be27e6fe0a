/*
 * Explanation dialog showing the dialog_weixin_pay_explain layout; its tv_confirm view only
 * dismisses it, and ButterKnife binds that click in onCreate.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

public class OnlinePayDialog extends Dialog {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public OnlinePayDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_weixin_pay_explain);
        // Binding must follow setContentView because the lookup searches the window's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        dismiss();
    }
}
