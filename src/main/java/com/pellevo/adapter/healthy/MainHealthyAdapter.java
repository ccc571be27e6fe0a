/*
 * Fills each health-check combo row with its name, a labelled introduction, two yuan prices
 * formatted by StringUtile.format2 and the first combo picture.
 */
package com.pellevo.adapter.healthy;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.source.medical.data.HealthyComboVo;
import com.pellevo.utile.StringUtile;
import com.pellevo.utile.ViewUtil;

/**
 * 体检  首页  适配器
 */

public class MainHealthyAdapter extends CommonAdapter<HealthyComboVo> {
    public MainHealthyAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, HealthyComboVo item, int position) {
        holder.setText(R.id.tvTitle,item.getComboName());
        holder.setText(R.id.tvIntroduce,"套餐介绍："+item.getComboIntro());
        // The original price is the maximum real price, and the current price is the minimum
        // preferential price. Both are turned into doubles with doubleValue, so a null price
        // throws NullPointerException.
        holder.setText(R.id.tvOriginalPrice,"￥"+ StringUtile.format2(item.getMaxRealPrice().doubleValue()));
        holder.setText(R.id.tvMoney,"￥"+StringUtile.format2(item.getMinPreferentPrice().doubleValue()));
        ImageView ivHealthyImage = holder.getView(R.id.ivHealthyImage);

        BitmapMgr.loadBigBitmap(ivHealthyImage,item.getComboPic1(),R.drawable.default_ad_image_bag);

        TextView tvOriginalPrice = holder.getView(R.id.tvOriginalPrice);
        // ViewUtil.inLine is applied to the original-price view only after its text has been set.
        ViewUtil.inLine(tvOriginalPrice);
    }
}
