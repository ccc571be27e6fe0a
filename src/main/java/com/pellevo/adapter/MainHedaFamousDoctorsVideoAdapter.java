/*
 * Binds video entries to rows of item_main_head_doctor_video: BaseQuickAdapter inflates each row
 * and calls convert to fill in the title and the cover image.
 */
package com.pellevo.adapter;

import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.out.VideoInfoVo;
import com.pellevo.utile.StringUtile;

public  class MainHedaFamousDoctorsVideoAdapter extends BaseQuickAdapter<VideoInfoVo,BaseViewHolder> {

    public MainHedaFamousDoctorsVideoAdapter() {
        super(R.layout.item_main_head_doctor_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoVo item) {

        // getStringNull is applied to the title before it is set.
        helper.setText(R.id.tvTitle, StringUtile.getStringNull(item.getVideoTitle()));
        // default_ad_image_bag is used as the fallback for the cover image.
        BitmapMgr.loadBigBitmap((ImageView) helper.getView(R.id.ivVideo), item.getVideoImg(), R.drawable.default_ad_image_bag);

    }
}
