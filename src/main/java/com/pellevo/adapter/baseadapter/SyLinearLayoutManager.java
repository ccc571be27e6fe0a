/*
 * A LinearLayoutManager that passes its arguments straight to the parent and adds no behaviour of
 * its own.
 */
package com.pellevo.adapter.baseadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 列表布局管理器，用在页面头部或弹框里的RecyclerView；wrap_content 时高度随条目展开
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * orientation takes the RecyclerView constants, and a true reverseLayout lays items out from
     * the end.
     */
    public SyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
