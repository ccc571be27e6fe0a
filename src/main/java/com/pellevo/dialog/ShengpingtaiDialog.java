/*
 * Offers two choices and reports each to dialogInterface: the card-login view goes to onConfirm
 * and the continue-register view goes to onCancel. The dialog closes after either tap, so the
 * callback runs while it is still showing.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

public class ShengpingtaiDialog extends Dialog {

    DialogInterface dialogInterface;
    @BindView(R.id.tv_cardlogin)
    TextView tvCardlogin;
    @BindView(R.id.tv_continueregister)
    TextView tvContinueregister;

    public ShengpingtaiDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shengpingtai);
        ButterKnife.bind(this);
    }

    /**
     * Must be set before either option is tapped, because onViewClicked calls it directly.
     */
    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @OnClick({R.id.tv_cardlogin, R.id.tv_continueregister})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cardlogin:
                dialogInterface.onConfirm(view);
                break;
            case R.id.tv_continueregister:
                dialogInterface.onCancel(view);
                break;
        }
        dismiss();
    }
}
