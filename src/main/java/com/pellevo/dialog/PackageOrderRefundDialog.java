/*
 * Shows a refund-request dialog with a remark field; tapping confirm posts the typed remark as an
 * EventBusMessage on the default EventBus and closes the dialog. Views are bound in onCreate, so
 * the confirm handler works only after the dialog has been created.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.utile.EventBusMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退款dialog
 */
public class PackageOrderRefundDialog extends Dialog {

    @BindView(R.id.etRefundRemark)
    EditText etRefundRemark;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public PackageOrderRefundDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_refund);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Posts the remark text as typed, an empty string included; subscribers are sent it before
        // the dismiss below runs.
        EventBus.getDefault().post(new EventBusMessage(etRefundRemark.getText().toString()));
        dismiss();
    }

}
