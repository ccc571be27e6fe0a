/*
 * Reads a HospitalListResult from the launching intent, closes at once if there is none, and
 * otherwise shows that hospital's name, address and phone under a back button and a fixed title.
 */
package com.pellevo.activity.hos;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.parameters.in.HospitalListResult;

/**
 * 院内导航页：医院的名称、地址和电话，
 *  需要以 "bean" 传递HospitalListResult类作为参数
 */
public class HosGuideActivity extends ActionBarCommonrTitle {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_guide);
        Intent intent = getIntent();
        // A missing intent and a missing extra both leave bean null.
        HospitalListResult bean = intent == null ? null : (HospitalListResult) intent.getSerializableExtra("bean");
        if (bean == null) {
            finish();
            // finish() does not end this method, so this return keeps the lines below from reading
            // a null bean.
            return;
        }
        showBackTv();
        setTitleText(R.string.hos_guide_text);
        ((TextView) findViewById(R.id.hos_name_tv)).setText(bean.getYymc());
        ((TextView) findViewById(R.id.hos_add_tv)).setText(bean.getYydz());
        ((TextView) findViewById(R.id.hos_phone_tv)).setText(bean.getGkdh());
    }
}
