/*
 * A SwipeRefreshLayout that stops intercepting a touch gesture once it turns mainly horizontal, so
 * a horizontally scrolling child receives it instead of the pull-to-refresh. The decision is made
 * once per gesture and reset on down, up and cancel.
 */
package com.pellevo.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout{

    /**
     * System slop distance below which movement is not yet treated as a drag.
     */
    private final int mTouchSlop;
    private boolean mIsVpDragger;
    private float startX;
    private float startY;

    public VpSwipeRefreshLayout(Context context,AttributeSet att) {
        super(context,att);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once handed off, later moves of the same gesture are not checked again.
                if (mIsVpDragger) {
                    return false;
                }
                final float eventY = ev.getY();
                final float eventX = ev.getX();
                float xDiff = Math.abs(eventX - startX);
                float yDiff = Math.abs(eventY - startY);

                // 横向滑动时不拦截，交给子View处理
                if (xDiff > mTouchSlop && xDiff > yDiff) {
                    // With slop 8, moving 12 across and 3 down passes the slop and is more
                    // horizontal, so the child keeps the gesture from here on.
                    mIsVpDragger = true;
                    return false;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
