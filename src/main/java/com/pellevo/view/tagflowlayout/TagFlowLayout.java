/*
 * Shows the adapter's tags as children of the flow layout, each wrapped in a TagView, and keeps
 * the set of checked positions. setAdapter registers this layout for data changes, so setAdapter,
 * notifyDataChanged and setSelectedList all end in changeAdapter. changeAdapter clears views and
 * selection and rebuilds from the adapter, checking the preselected positions. A touch that ends
 * inside a tag calls its performClick; a TagView that is not itself clickable hands the click to
 * onTagClick. onTagClick toggles the check within the maximum and then asks the click listener.
 */
package com.pellevo.view.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签流式布局：标签来自TagAdapter，点击标签按最多可选个数切换选中状态并通知监听
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter mTagAdapter;
    /**
     * -1 allows any number of selected tags, 0 none.
     */
    private int mSelectedMax = -1;
    /**
     * Positions match child indexes, because tags are added in adapter order with no other
     * children, and they are cleared on every rebuild.
     */
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // The adapter must not be null; it is dereferenced here.
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Clearing views and selection together keeps the set in step with the new children.
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            // The wrapper takes the tag's margins so spacing in the flow stays as the tag asked;
            // otherwise it wraps its content.
            tagViewContainer.setLayoutParams(lp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) lp) : generateDefaultLayoutParams());
            // The tag view copies the wrapper's state, so its pressed, checked and selected
            // selectors follow the wrapper.
            tagView.setDuplicateParentStateEnabled(true);
            tagViewContainer.addView(tagView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(tagViewContainer);
            // Only positions inside the adapter's count are checked; others in the preselected set
            // have no effect.
            if (adapter.getPreCheckedList().contains(i)) {
                setChildChecked(i, tagViewContainer, true);
            }
        }
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    /**
     * position is boxed, so remove deletes that value and not an element at an index.
     */
    private void setChildChecked(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        if (checked) {
            mSelectedView.add(position);
        } else {
            mSelectedView.remove(position);
        }
    }

    /**
     * A touch that ends on a tag clicks it; the layout takes every touch in its area.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are relative to this layout, the same frame as the children's bounds.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View child = findChild((int) event.getX(), (int) event.getY());
            if (child != null) {
                child.performClick();
            }
        }
        // Claiming the down event keeps the rest of the gesture, including the up that clicks.
        return true;
    }

    private View findChild(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The width test skips tags past the last allowed line, which have a zero-size frame.
            if (child.getVisibility() == VISIBLE && child.getWidth() > 0
                    && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Toggles the tag within the maximum count (with a maximum of one, the new tag takes over the
     * selection), then tells the listener.
     */
    boolean onTagClick(TagView child) {
        int position = indexOfChild(child);
        if (child.isChecked()) {
            setChildChecked(position, child, false);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            int pre = mSelectedView.iterator().next();
            setChildChecked(pre, (TagView) getChildAt(pre), false);
            setChildChecked(position, child, true);
        } else if (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax) {
            setChildChecked(position, child, true);
        }
        if (mOnTagClickListener != null) {
            // The listener's result becomes the return value of performClick.
            return mOnTagClickListener.onTagClick(child, position, this);
        }
        return true;
    }
}
