/*
 * Shows one nameplate TextView whose text, colour and left icon depend on the membership level
 * from the app's VIP user. setLevel writes to the bound TextView, so it must run after
 * setContentView and ButterKnife.bind in onCreate.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.utile.ViewUtil;

@SuppressLint("Registered")
public class IdentityNameplateActivity extends ActionBarCommonrTitle {

    @BindView(R.id.tvIdentityNameplate)
    TextView tvIdentityNameplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_nameplate);
        showBackTv();
        setTitleText("身份铭牌");
        ButterKnife.bind(this);
        // The level is read through app.getVipUser().getBookPatient().getDan() with no null checks
        // along the chain.
        setLevel(app.getVipUser().getBookPatient().getDan());
    }

    /**
     * Levels 0, 1 and 2 map to identity_nameplate_3, _2 and _1 with the silver2, gold1 and
     * blackgold colours; any other value matches no case and leaves the TextView as the layout
     * defined it.
     */
    private void setLevel(int level) {
        switch (level) {
            case 0:
                ViewUtil.setDrawablesTextView(tvIdentityNameplate, R.drawable.identity_nameplate_3, 1);
                tvIdentityNameplate.setText("白银会员");
                tvIdentityNameplate.setTextColor(getResources().getColor(R.color.silver2));
                break;
            case 1:
                tvIdentityNameplate.setText("黄金会员");
                tvIdentityNameplate.setTextColor(getResources().getColor(R.color.gold1));
                ViewUtil.setDrawablesTextView(tvIdentityNameplate, R.drawable.identity_nameplate_2, 1);
                break;
            case 2:
                tvIdentityNameplate.setText("黑金会员");
                tvIdentityNameplate.setTextColor(getResources().getColor(R.color.blackgold));
                ViewUtil.setDrawablesTextView(tvIdentityNameplate, R.drawable.identity_nameplate_1, 1);
                break;
        }
    }
}
