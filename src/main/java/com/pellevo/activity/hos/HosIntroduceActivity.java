/*
 * Shows one hospital's details from the HospitalListResult passed as an extra. onCreate first
 * checks the intent and the extra and closes the screen if either is absent. Only then does
 * findView fill the name, level, address, phone, description and image from that bean.
 */
package com.pellevo.activity.hos;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.parameters.in.HospitalListResult;

/**
 * 医院介绍页，
 *  需要以 "bean" 传递HospitalListResult类作为参数
 */
public class HosIntroduceActivity extends ActionBarCommonrTitle{

    private TextView hos_name_tv,hos_level_tv,hos_add_tv,hos_phone_tv,hos_introduce_tv;
    private ImageView hos_headview_iv;//头像
    /**
     * Set once in onCreate; findView relies on it being non-null.
     */
    private HospitalListResult bean;
        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_introduce);
        Intent intent = getIntent();
        if(intent==null){
            finish();
            return;
        }
        bean = (HospitalListResult) intent.getSerializableExtra("bean");
        // Returning right after finish keeps findView from reading a null bean.
        if(bean==null){
            finish();
            return;
        }
        showBackTv();
        setTitleText(R.string.hos_introduce_text);
        findView();
    }

    private void findView() {
        hos_name_tv = (TextView) findViewById(R.id.hos_name_tv);
        hos_level_tv = (TextView) findViewById(R.id.hos_level_tv);
        hos_add_tv = (TextView) findViewById(R.id.hos_add_tv);
        hos_phone_tv = (TextView) findViewById(R.id.hos_phone_tv);
        hos_introduce_tv = (TextView) findViewById(R.id.hos_introduce_tv);

        hos_headview_iv = (ImageView) findViewById(R.id.hos_headview_iv);

        // Loads the image from bean.getYytp(), passing hospital_banner__null as the default
        // drawable.
        BitmapMgr.loadSmallBitmap(hos_headview_iv, bean.getYytp(), R.drawable.hospital_banner__null);

        hos_name_tv.setText(bean.getYymc());
        hos_add_tv.setText(bean.getYydz());
        hos_level_tv.setText(bean.getYydjmc());
        hos_phone_tv.setText(bean.getGkdh());

        // Html.fromHtml turns the markup in getYyms into styled text, so tags show as formatting
        // rather than as literal text.
        Spanned spanned = Html.fromHtml(bean.getYyms());
        hos_introduce_tv.setText(spanned);
    }
}
