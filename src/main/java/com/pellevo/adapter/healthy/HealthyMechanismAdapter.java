/*
 * Renders MedicalOrg items in a BaseQuickAdapter list: each row's title shows the organisation
 * name, and its image view is loaded through BitmapMgr from the index picture, with
 * default_ad_image_bag passed as the drawable.
 */
package com.pellevo.adapter.healthy;

import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.netbook.MedicalOrg;

public class HealthyMechanismAdapter extends BaseQuickAdapter<MedicalOrg,BaseViewHolder> {

    /**
     * The layout must contain tvTitle and ivVideo, since convert looks both up by id.
     */
    public HealthyMechanismAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MedicalOrg s) {
        baseViewHolder.setText(R.id.tvTitle, s.getOrgName());
        ImageView ivVideo = baseViewHolder.getView(R.id.ivVideo);

        BitmapMgr.loadBigBitmap(ivVideo,s.getOrgIndexPic(),R.drawable.default_ad_image_bag);

    }
}
