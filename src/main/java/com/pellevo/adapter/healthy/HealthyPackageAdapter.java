/*
 * Renders MedicalCombo items in a BaseQuickAdapter list: each row's title shows the combo name,
 * and its image view is loaded through BitmapMgr from the combo picture, with default_ad_image_bag
 * passed as the drawable.
 */
package com.pellevo.adapter.healthy;

import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.netbook.MedicalCombo;

public class HealthyPackageAdapter extends BaseQuickAdapter<MedicalCombo,BaseViewHolder> {


    /**
     * The layout must contain tvTitle and ivVideo, since convert looks both up by id.
     */
    public HealthyPackageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedicalCombo s) {
        baseViewHolder.setText(R.id.tvTitle, s.getComboName());
        ImageView ivVideo = baseViewHolder.getView(R.id.ivVideo);

        BitmapMgr.loadBigBitmap(ivVideo,s.getComboPic(),R.drawable.default_ad_image_bag);

    }
}
