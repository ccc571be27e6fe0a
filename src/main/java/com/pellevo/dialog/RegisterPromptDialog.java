/*
 * Shows a one-button prompt dialog and, whenever it is dismissed, writes the string "false" under
 * DataSave.REGISTRATION_PROMPT. The button only calls dismiss(), so the stored value comes from
 * onDismiss, the one place that writes it.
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

import com.common.utile.DataSave;

public class RegisterPromptDialog extends Dialog implements android.content.DialogInterface.OnDismissListener {
    @BindView(R.id.tvKnow)
    TextView tvKnow;

    public RegisterPromptDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_prompt);
        ButterKnife.bind(this);
        // Registering itself as dismiss listener means a cancel, such as the back key, also
        // reaches onDismiss, since Dialog.cancel() ends in dismiss().
        setOnDismissListener(this);
    }

    @OnClick(R.id.tvKnow)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialogInterface) {
        DataSave.saveData(DataSave.REGISTRATION_PROMPT, "false");
    }
}
