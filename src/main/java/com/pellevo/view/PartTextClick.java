/*
 * Span that opens InsuranceNoticeActivity through ActivityUtile when tapped and draws its text in
 * a resource color.
 */
package com.pellevo.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.insurance.InsuranceNoticeActivity;
import com.pellevo.utile.ActivityUtile;

/**
 * 可点击的局部文字：以蓝色显示，点击后打开保险须知页面。
 */
public class PartTextClick extends ClickableSpan{

    private Context mContext;

    public PartTextClick(Context context){
        mContext = context;
    }

    @Override
    public void onClick(View widget) {

        ActivityUtile.startActivityString(InsuranceNoticeActivity.class,"1");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so the default link underline is not applied.
        ds.setColor(mContext.getResources().getColor(R.color.tag_blue));
    }
}
