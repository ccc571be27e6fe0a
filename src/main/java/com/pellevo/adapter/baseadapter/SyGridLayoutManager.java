/*
 * A GridLayoutManager built from a context and span count that adds no behaviour to its parent.
 */
package com.pellevo.adapter.baseadapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 网格布局管理器，用在页面头部的RecyclerView；wrap_content 时高度随条目展开
 */
public class SyGridLayoutManager extends GridLayoutManager {

    public SyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
