/*
 * Lets the user edit a short text in a two-button dialog and hands confirmed text to a
 * DialogInterface callback. The setters store the title, initial text and button labels, and
 * onCreate copies them into the views, so they must be set before the dialog is first shown.
 * onClick then validates the input and reports it.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;

public class DialogCommonLanguage extends Dialog implements View.OnClickListener {
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.ll_view)
    View llView;
    @BindView(R.id.grouping_dialog_cancel_tv)
    TextView groupingDialogCancelTv;
    @BindView(R.id.grouping_dialog_confirm_tv)
    TextView groupingDialogConfirmTv;
    private String title;
    private String etText;
    private String Confirm;
    private String Cancel;
    public DialogInterface dialogInterface;

    public DialogCommonLanguage(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commonlanguage);
        ButterKnife.bind(this);
        groupingDialogCancelTv.setOnClickListener(this);
        groupingDialogConfirmTv.setOnClickListener(this);
        etContext.setText(etText);
        textView2.setText(title);
        groupingDialogCancelTv.setText(Cancel);
        groupingDialogConfirmTv.setText(Confirm);
        // An empty or null label hides its button along with llView, so llView is hidden if either
        // label is missing.
        if (TextUtils.isEmpty(Confirm)) {
            groupingDialogConfirmTv.setVisibility(View.GONE);
            llView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(Cancel)) {
            llView.setVisibility(View.GONE);
            groupingDialogCancelTv.setVisibility(View.GONE);
        }
    }

    /**
     * Overloads Dialog.setTitle for String arguments, so a String call only stores text for
     * textView2 instead of setting the window title.
     */
    public void setTitle(String string) {
        this.title = string;
    }

    public void setData(String etText) {
        this.etText = etText;
    }

    public void setBtnText(String btnConfirm, String btnCancel) {
        this.Confirm = btnConfirm;
        this.Cancel = btnCancel;
    }

    @Override
    public void onClick(View v) {
        // dialogInterface must be set before either button is clicked.
        switch (v.getId()) {
            case R.id.grouping_dialog_cancel_tv:
                dialogInterface.onCancel(null);
                // Clearing the field means a reshown instance starts empty, since onCreate does
                // not run again to restore etText.
                etContext.setText("");
                dismiss();
                break;
            case R.id.grouping_dialog_confirm_tv:
                // Whitespace-only input shows a toast and keeps the dialog open; accepted text is
                // passed on untrimmed.
                if (etContext.getText().toString().trim().equals("")) {
                    ToastUtils.showToast(R.string.please_enter_the_correct_common_language);
                } else {
                    dialogInterface.onConfirm(etContext.getText().toString());
                    etContext.setText("");
                    dismiss();
                }
                break;
        }
    }

    public void setDialogInterface(DialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    public interface DialogInterface {
        void onCancel(Object o);

        void onConfirm(Object o);
    }
}
