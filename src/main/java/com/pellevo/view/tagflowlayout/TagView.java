package com.pellevo.view.tagflowlayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * TagFlowLayout中包裹单个标签视图的容器，选中时处于checked和selected状态
 */
class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
    private boolean mChecked;

    TagView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            // selected reaches the tag view and its children; checked reaches the tag view
            // through its duplicated parent state.
            setSelected(checked);
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(states, CHECK_STATE);
        }
        return states;
    }

    /**
     * A tag the caller made clickable handles its own clicks; any other tag is a click on its
     * place in the flow layout.
     */
    @Override
    public boolean performClick() {
        if (!isClickable() && getParent() instanceof TagFlowLayout) {
            return ((TagFlowLayout) getParent()).onTagClick(this);
        }
        return super.performClick();
    }
}
