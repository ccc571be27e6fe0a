/*
 * Prompt dialog with one button that closes it and starts AddMedicalManActivity for a result via
 * ActivityUtile; onCreate replaces the layout's title and button text.
 */
package com.pellevo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.medical.AddMedicalManActivity;
import com.pellevo.utile.ActivityUtile;

public class IsMedicalDialog extends Dialog{

    /** 上下文*/
    Context activity;

    /** 标题*/
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.btn_conmmit)
    Button btnConmmit;

    /**
     * The context is cast to Activity when the button is clicked, so it must be an Activity or the
     * click throws ClassCastException.
     */
    public IsMedicalDialog(Context context) {
        super(context, R.style.CommonDialog);
        activity=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_perfectinfo);
        ButterKnife.bind(this);
        title.setText("请添加体检人信息");
        btnConmmit.setText("立即添加");
    }

    @OnClick(R.id.btn_conmmit)
    public void onViewClicked() {
        dismiss();
        ActivityUtile.startActivityResult((Activity) activity, AddMedicalManActivity.class,null);
    }
}
