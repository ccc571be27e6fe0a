/*
 * Wraps a ViewPager created in code and turns pages with a Runnable that reposts itself. startPlay
 * cancels any pending run and schedules a new one after the delay. Each run moves one page ahead,
 * or jumps to page 0 without animation after the last page, and then calls startPlay again.
 * Setting the adapter, an adapter data change, attaching to the window and lifting a finger each
 * restart the timer; a finger going down and detaching cancel it. An observer on the adapter
 * rebuilds the hint dots on every change. A GestureDetector fed from dispatchTouchEvent reports
 * taps with the current item.
 */
package com.pellevo.view.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.pellevo.view.rollviewpager.hintview.ShapeHintView;

import java.lang.reflect.Field;

/**
 * 自动轮播的ViewPager：每隔一段时间翻到下一页（最后一页之后回到第一页），
 * 底部的指示器标出当前页，点击页面时回调页面位置
 */
public class RollPagerView extends RelativeLayout {

    /**
     * Time a page stays before the next one rolls in, in milliseconds.
     */
    private static final int PLAY_DELAY = 3000;

    /**
     * Added first, so a hint view added later is drawn over the pages.
     */
    private final ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private ShapeHintView mHintView;
    private OnItemClickListener mOnItemClickListener;
    private final GestureDetector mGestureDetector;
    /**
     * True from finger down until up or cancel; startPlay will not schedule while it is set.
     */
    private boolean mTouching;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            // Example: 5 pages with current item 4 gives next 5 >= 5, so the pager jumps straight
            // to page 0.
            int next = mViewPager.getCurrentItem() + 1;
            if (next >= mAdapter.getCount()) {
                mViewPager.setCurrentItem(0, false);
            } else {
                mViewPager.setCurrentItem(next, true);
            }
            // startPlay checks its conditions again, so the loop stops once there is only one
            // page, the view is detached or a finger is down.
            startPlay();
        }
    };

    /**
     * Kept in a field so the same observer can be unregistered when the adapter is replaced.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Follows both automatic turns and swipes, so the highlighted dot always matches the
        // selected page.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mHintView != null) {
                    mHintView.setCurrent(position);
                }
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap is reported only when there is at least one page, so the position passed
                // is a valid item.
                if (mOnItemClickListener != null && mAdapter != null && mAdapter.getCount() > 0) {
                    mOnItemClickListener.onItemClick(mViewPager.getCurrentItem());
                }
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        // Unregistering the old adapter stops its later changes from resetting this view. The new
        // adapter must not be null, since it is registered below.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(mDataObserver);
        // Builds dots for the new page count and restarts the timer.
        dataSetChanged();
    }

    public void setHintView(ShapeHintView hintView) {
        if (mHintView != null) {
            removeView(mHintView);
        }
        mHintView = hintView;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        // The hint sits centred 8dp above the bottom edge.
        lp.bottomMargin = (int) (getResources().getDisplayMetrics().density * 8);
        addView(hintView, lp);
        // With no adapter yet there is no page count; setAdapter builds the dots later.
        if (mAdapter != null) {
            dataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Sets how long a page change scrolls, in milliseconds.
     */
    public void setAnimationDurtion(final int duration) {
        try {
            // Reflection replaces the ViewPager's private scroller. If the field is missing or
            // cannot be set, this throws IllegalStateException.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Callers reach this only with an adapter set, which the page count read below needs.
     */
    private void dataSetChanged() {
        if (mHintView != null) {
            mHintView.initView(mAdapter.getCount());
            // initView resets the highlight, so this marks the current page again even if it is
            // the same index.
            mHintView.setCurrent(mViewPager.getCurrentItem());
        }
        startPlay();
    }

    /**
     * Plays while there is more than one page, the view is attached and no finger is down.
     */
    private void startPlay() {
        // Cancelling first means at most one run is pending, however often this is called.
        removeCallbacks(mPlayTask);
        if (mAdapter != null && mAdapter.getCount() > 1 && !mTouching
                && getWindowToken() != null) {
            postDelayed(mPlayTask, PLAY_DELAY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every event before the children do, even events a child later
        // consumes.
        mGestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                // Holding a finger down pauses the timer.
                removeCallbacks(mPlayTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                // Lifting or cancelling restarts the full delay from now.
                startPlay();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removed any pending run, so play resumes here.
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this a pending run could fire after the view has left the window.
        removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }
}
