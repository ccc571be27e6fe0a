/*
 * Shows an amount and a payment method label in a confirm dialog and reports which button was
 * pressed. setData must run before the dialog is first shown, because onCreate copies count and
 * the label into the views. setData also supplies the callback that the click handler needs.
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

public class DialogDetermineOutpatient extends Dialog {
    private DialogInterface dialogInterface;
    @BindView(R.id.tv_count)
    TextView tvCount;
    private String count;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    private String payType;
    @BindView(R.id.grouping_dialog_cancel_tv)
    TextView groupingDialogCancelTv;
    @BindView(R.id.grouping_dialog_confirm_tv)
    TextView groupingDialogConfirmTv;


    public DialogDetermineOutpatient(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_determineoupatien);
        ButterKnife.bind(this);
        tvCount.setText(count);
        tvPayType.setText(payType);
    }

    public void setData(DialogInterface dialogInterface, String count, String payType) {
        this.dialogInterface = dialogInterface;
        this.count = count;
        // Only the string "2" selects the first label; any other value, null included, gets the
        // second.
        if ("2".equals(payType)) {
            this.payType = "微信支付";
        } else {
            this.payType = "支付宝支付";
        }
    }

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
        // Runs after either callback, so the dialog closes whichever button was pressed.
        dismiss();
    }
}
