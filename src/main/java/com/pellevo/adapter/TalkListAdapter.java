/*
 * Shows each AdvDocTalk as a single text row, with the row layout and initial list supplied by the
 * caller through BaseQuickAdapter.
 */
package com.pellevo.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import cn.mellezo.ddyshz.cunt.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellevo.netbook.AdvDocTalk;
import com.pellevo.utile.StringUtile;

import java.util.List;

public class TalkListAdapter extends BaseQuickAdapter<AdvDocTalk, BaseViewHolder> {


    public TalkListAdapter(@LayoutRes int layoutResId, @Nullable List<AdvDocTalk> data) {
        // data may be null, as its annotation allows, and is handed unchanged to BaseQuickAdapter.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvDocTalk item) {
        helper.setText(R.id.tv_talk, StringUtile.getStringNull(item.getContent()));
    }
}
