/*
 * Adds a fixed pixel gap around RecyclerView items. Every item gets the gap on its left, right and
 * bottom sides. Only the item at adapter position 0 also gets it on top, so neighbouring items
 * never get a doubled gap.
 */
package com.pellevo.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap in pixels applied to each side chosen below.
     */
    int space;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        //只有第一个才预留出上间隙
        if (parent.getChildAdapterPosition(view) == 0){
            outRect.top = space;
        }
    }

    //每一个项有多大的空隙
    public SpaceItemDecoration(int space) {
        this.space = space;
    }
}
