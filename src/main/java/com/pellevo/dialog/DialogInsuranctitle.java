/*
 * Shows a title in a cancel/confirm dialog and reports the pressed button to a DialogInterface
 * callback. setData must come before the first show, because onCreate copies the title into
 * normalTitle1.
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

public class DialogInsuranctitle extends Dialog {
    public DialogInterface dialogInterface;
    @BindView(R.id.normal_title1)
    TextView normalTitle1;
    private String normalTitle;

    public DialogInsuranctitle(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_insuranctitle);
        ButterKnife.bind(this);
        normalTitle1.setText(normalTitle);
    }

    /**
     * ButterKnife.bind in onCreate wires both ids to this method. The callback runs first and the
     * dialog then always closes, so dialogInterface must be set beforehand.
     */
    @OnClick({R.id.grouping_dialog_cancel_tv, R.id.grouping_dialog_confirm_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.grouping_dialog_cancel_tv:
                dialogInterface.onCancel(null);
                break;
            case R.id.grouping_dialog_confirm_tv:
                dialogInterface.onConfirm(null);
                break;
        }
        dismiss();
    }

    public void setData(String normalTitle, DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
        this.normalTitle = normalTitle;
    }
}
