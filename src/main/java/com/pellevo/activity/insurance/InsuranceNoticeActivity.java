/*
 * Shows a local HTML page in a WebView, chosen by the "str" extra. "1" loads know.html with the
 * notice title; any other value, including a missing extra, loads index.html with the clauses
 * title.
 */
package com.pellevo.activity.insurance;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;

public class InsuranceNoticeActivity extends ActionBarCommonrTitle {


    @BindView(R.id.webhealthy)
    WebView webhealthy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthy);
        ButterKnife.bind(this);
        showBackTv();
        // The literal comes first in the comparison, so a null extra does not throw and falls to
        // the else branch.
        if ("1".equals(getIntent().getStringExtra("str"))) {
            setTitleText(R.string.insurancenoticetext);
            webhealthy.loadUrl("file:///android_asset/know.html");
        }else {
            webhealthy.loadUrl("file:///android_asset/index.html");
            setTitleText(R.string.insuranceclausestext);
        }
    }
}
