/*
 * Renders AppAdSetting items in a BaseQuickAdapter list: each row's title shows the ad name, and
 * its image view is loaded through BitmapMgr from the ad image, with default_ad_image_bag passed
 * as the drawable.
 */
package com.pellevo.adapter.healthy;

import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.in.AppAdSetting;

public class HealthyActivityAdapter extends BaseQuickAdapter<AppAdSetting,BaseViewHolder> {


    /**
     * The layout must contain tvTitle and ivVideo, since convert looks both up by id.
     */
    public HealthyActivityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AppAdSetting s) {
        baseViewHolder.setText(R.id.tvTitle, s.getAdName());
        ImageView ivVideo = baseViewHolder.getView(R.id.ivVideo);

        BitmapMgr.loadBigBitmap(ivVideo,s.getAdImg(),R.drawable.default_ad_image_bag);

    }
}
