/*
 * Binds each string item of a BaseQuickAdapter list to a row built from the caller's layout,
 * loading one image view through BitmapMgr and filling two text views.
 */
package com.pellevo.adapter.healthy;

import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.piicmgr.BitmapMgr;

public class HealthyActivitiesAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HealthyActivitiesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.ivHealthy);
        BitmapMgr.loadBigBitmap(imageView,"", R.drawable.welcome);
        // The title and time views both receive the item string itself.
        baseViewHolder.setText(R.id.tvHealthyTitle,s);
        baseViewHolder.setText(R.id.tvHealthyTime,s);

    }
}
