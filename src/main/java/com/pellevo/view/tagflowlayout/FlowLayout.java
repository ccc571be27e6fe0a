/*
 * Places visible children in rows, moving to a new row when the next child, margins included,
 * would pass the inner width. onMeasure and onLayout apply the same wrapping rule, so the rows
 * counted for size are the rows placed. When a maximum line count is set, onMeasure stops counting
 * at it and onLayout gives every later child a zero-size frame. GONE children are skipped in both
 * passes. The layout-params overrides give every child MarginLayoutParams, which both passes cast
 * to.
 */
package com.pellevo.view.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子控件从左到右排列，一行放不下时换行；可限制最多显示的行数
 */
public class FlowLayout extends ViewGroup {

    /**
     * Lines beyond this count are not shown; -1 shows every line.
     */
    private int mMaxLine = -1;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxLine(int maxLine) {
        // Only a real change requests a new layout.
        if (mMaxLine != maxLine) {
            mMaxLine = maxLine;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED means no width limit, so every child stays in one row. Example: width 400
        // with padding 10 and 10 gives 380.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0, lineHeight = 0, maxWidth = 0, height = 0, lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the whole spec less padding and its margins, not
            // against the space left in the row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // && binds tighter than ||: a row starts at the first child, or when the child does
            // not fit and the row already holds something. Example: available 380, row 300 and
            // child 100 gives 400 > 380, so it wraps. A child wider than the limit gets a row to
            // itself.
            if (lines == 0 || lineWidth + childWidth > available && lineWidth > 0) {
                // With a maximum of 2, starting a third row stops the loop, so neither that child
                // nor any later one adds height. A maximum of 0 stops at the first child, giving
                // height 0.
                if (mMaxLine >= 0 && lines == mMaxLine) {
                    break;
                }
                // Closing a row adds its height; at the first child this adds 0.
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            maxWidth = Math.max(maxWidth, lineWidth);
        }
        // Adds the last row, which no wrap closed.
        height += lineHeight;

        // EXACTLY keeps the given width. Otherwise the width is the widest row plus padding,
        // capped at the spec size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // resolveSize fits the content height to the height spec.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit comes from the laid-out width.
        int right = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0, lines = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The same rule as in onMeasure, with left measured from the left padding.
            if (lines == 0 || left + childWidth > right && left > getPaddingLeft()) {
                if (mMaxLine >= 0 && lines == mMaxLine) {
                    // Once set, hidden stays true, so every child after the last allowed row is
                    // hidden.
                    hidden = true;
                }
                top += lineHeight;
                lines++;
                left = getPaddingLeft();
                lineHeight = 0;
            }
            if (hidden) {
                // Tags past the last allowed line take no space and are not drawn.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            // Margins inset the child in its slot; the cursor moves on by the child plus both
            // margins.
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Parameters of another type become MarginLayoutParams, keeping their margins if they have
        // any.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other parameter type is converted through generateLayoutParams, so the casts in both
        // passes hold.
        return p instanceof MarginLayoutParams;
    }
}
