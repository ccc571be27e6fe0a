/*
 * Prompts the user to complete their information: the commit button closes the dialog and opens
 * PhoneCheckCradActivity with the value set through setType, which stays 0 if setType is never
 * called.
 */
package com.pellevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.phoneregister.PhoneCheckCradActivity;
import com.pellevo.utile.ActivityUtile;

/**
 * @Description：完善信息dialog
 */
public class PerfectInformationDialog extends Dialog {

    @BindView(R.id.btn_conmmit)
    Button btnConmmit;
    Context hostContext;

    private int type;

    public PerfectInformationDialog(Context context) {
        super(context, R.style.CommonDialog);
        hostContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_perfectinfo);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_conmmit)
    public void onViewClicked() {
        dismiss();
        // type is read at click time, so a setType call made while the dialog is open still takes
        // effect.
        ActivityUtile.startActivityInteger(PhoneCheckCradActivity.class, type);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
