/*
 * Keeps one ImageView per page in a centred horizontal row and remembers which dot is highlighted.
 * initView rebuilds the row for a page count with every dot in the normal style. setCurrent then
 * moves the highlight by swapping the drawables of the old and new dots. Subclasses supply the two
 * drawables, which are asked for again on each update.
 */
package com.pellevo.view.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 轮播图指示器的基类：每页一个点，当前页用选中样式，其余用普通样式
 */
public abstract class ShapeHintView extends LinearLayout {

    private ImageView[] mDots = new ImageView[0];
    /**
     * -1 means no dot is highlighted.
     */
    private int mCurrent = -1;

    public ShapeHintView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    public void initView(int length) {
        removeAllViews();
        // With the highlight reset, the next setCurrent marks a dot even if it has the old index.
        mCurrent = -1;
        mDots = new ImageView[length];
        // Each dot gets 3dp on both sides, so neighbouring dots are 6dp apart.
        int margin = (int) (getResources().getDisplayMetrics().density * 3);
        for (int i = 0; i < length; i++) {
            mDots[i] = new ImageView(getContext());
            mDots[i].setImageDrawable(makeNormalDrawable());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            addView(mDots[i], lp);
        }
    }

    public void setCurrent(int current) {
        // Out-of-range indexes are ignored, such as any index when there are zero pages, and so is
        // the index already highlighted.
        if (current < 0 || current >= mDots.length || current == mCurrent) {
            return;
        }
        // Only a dot that is currently highlighted is set back to normal.
        if (mCurrent >= 0 && mCurrent < mDots.length) {
            mDots[mCurrent].setImageDrawable(makeNormalDrawable());
        }
        mDots[current].setImageDrawable(makeFocusDrawable());
        mCurrent = current;
    }
}
