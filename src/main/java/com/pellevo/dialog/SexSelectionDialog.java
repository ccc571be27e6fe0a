/*
 * Offers two text choices and records the text of the tapped one in selectSex, which getSelectSex
 * returns. The value is set before dismiss() runs, so a dismiss listener can read it; it stays
 * null if the dialog closes without a tap.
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

public class SexSelectionDialog extends Dialog {
    Context context;
    @BindView(R.id.tv_nan)
    TextView tvNan;
    @BindView(R.id.tv_nu)
    TextView tvNu;

    public SexSelectionDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context=context;
    }

    private String selectSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sexselection);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_nan, R.id.tv_nu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nan:
                // Stores the option's displayed text rather than a code, so the result follows
                // whatever the layout shows.
                selectSex=tvNan.getText().toString();
                break;
            case R.id.tv_nu:
                selectSex=tvNu.getText().toString();
                break;
        }
       dismiss();
    }
    public String getSelectSex()
    {
        return selectSex;
    }


}
