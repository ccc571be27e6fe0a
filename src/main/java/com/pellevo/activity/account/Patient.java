/*
 * Shows the patient-details screen: it inflates its layout, sets a fixed title and turns on the
 * back control.
 */
package com.pellevo.activity.account;

import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

public class Patient extends ActionBarCommonrTitle {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient);
        setTitleText("就诊人资料");
        showBackTv();
    }
}
