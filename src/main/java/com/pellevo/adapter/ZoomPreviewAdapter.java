/*
 * Loads each ThumbViewInfo URL into the item_image ImageView with Glide, showing consul_picture
 * when loading fails, and tags the view with that URL.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.mellezo.ddyshz.cunt.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.view.previewlibrary.enitity.ThumbViewInfo;

public class ZoomPreviewAdapter extends BaseQuickAdapter<ThumbViewInfo, BaseViewHolder> {
    private Context context;

    public ZoomPreviewAdapter(Context context) {
        super(R.layout.item_image);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ThumbViewInfo item) {

        ImageView iv = holder.getView(R.id.iv);
        Glide.with(context).load(item.getUrl()).error(R.drawable.consul_picture).into(iv);
        // The tag is stored under the key R.id.iv, so code reading it back must call
        // getTag(R.id.iv).
        holder.getView(R.id.iv).setTag(R.id.iv, item.getUrl());
    }
}
