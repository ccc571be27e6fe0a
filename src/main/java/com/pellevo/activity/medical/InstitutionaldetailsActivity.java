/*
 * Displays the institution details layout and sets up nothing else here: no title, back button,
 * data or listeners.
 */
package com.pellevo.activity.medical;

import android.os.Bundle;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

/**
 * 机构详情
 */
public class InstitutionaldetailsActivity  extends ActionBarCommonrTitle {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_institutionaldetails);
    }
}
