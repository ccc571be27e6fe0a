/*
 * A ListView that adds a loading footer, asks a listener for the next page when scrolling stops
 * with the end in view, forwards pull-to-refresh from an attached SwipeRefreshLayout, and shows or
 * hides a floating button by scroll direction. The scroll listener set up in init drives both the
 * load-more check and suspendScroll, while the caller reports results back through setisLoadMore
 * and loadComplete. The hasFootView flag gates load-more requests: it starts off,
 * setisLoadMore(true) turns it on, and firing a request turns it off again, so each
 * setisLoadMore(true) allows at most one request.
 */
package com.pellevo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

public class SuspensionLoadMoreList extends ListView implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by the caller through setisLoadMore; while false, reaching the end fires no request.
     */
    private boolean isLoadMore = false;
    /**
     * Cached in onScroll so that onScrollStateChanged, which gets no positions, can test whether
     * the end is visible.
     */
    private int lastVisiblePosition;

    private boolean hasFootView = true;
    private SwipeRefreshLayout swipeLayout;
    private View footview;
    TextView noDataText;
    ProgressBar loadingProgress;
    private View loading;
    private OnRenovationBack onRenovationBack;

    public SuspensionLoadMoreList(Context context) {
        super(context);
        init();
    }

    public SuspensionLoadMoreList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SuspensionLoadMoreList(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        loading = LayoutInflater.from(getContext()).inflate(
                R.layout.footer_loading_small, null);
        loadingProgress = (ProgressBar) loading
                .findViewById(R.id.progress_loading_loading);
        noDataText = (TextView) loading.findViewById(R.id.tv_notdata);
        // addFootView flips hasFootView from true to false, so after construction no load-more
        // request can fire until setisLoadMore(true) is called.
        addFootView();

        this.setOnScrollListener(new OnScrollListener() {

            // The end test uses getCount, which includes the footer: with 10 items the count is
            // 11, so the footer at position 10 must be visible.
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滑动到最后一个Item
                if (lastVisiblePosition >= getCount() - 1 && isLoadMore
                        && hasFootView) {
                    // 回调至Activity
                    if (onRenovationBack != null) {// 滑动listview加載
                        onRenovationBack.OnRenovationStart();
                        // The flag was true to get here, so this clears it and later state changes
                        // fire nothing until the caller arms loading again.
                        hasFootView = !hasFootView;
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                // Stored for the end test; the floating-button logic runs only once setSuspendView
                // has supplied a button.
                lastVisiblePosition = getLastVisiblePosition();
                if (mFloatingActionButton != null) {
                    suspendScroll(view, firstVisibleItem, visibleItemCount,
                            totalItemCount);
                }
            }

        });
    }

    /**
     * 添加ListView的底部View
     */
    private void addFootView() {
        hasFootView = !hasFootView;
        // Added as not selectable, so the loading row does not act as a clickable item.
        addFooterView(loading, null, false);
    }

    /**
     * 通过ListView当前的状态来判断是否隐藏底部加载更多View
     *
     * @param isLoadMore 是否加载更多
     */
    @SuppressLint("WrongConstant")
    public void setisLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;

        // Shows the spinner while more pages can load and the no-data text otherwise, and sets
        // hasFootView to match, so the end-of-list request is armed only when loading is on.
        if (!isLoadMore) {
            loadingProgress.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        } else {
            loadingProgress.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }
        hasFootView = isLoadMore;

    }

    /**
     * 通过ListView当前的状态来判断是否隐藏底部加载更多View
     *
     * @param isLoadMore 是否加载更多
     */
    @SuppressLint("WrongConstant")
    public void setisLoadMore(boolean isLoadMore, int page) {
        this.isLoadMore = isLoadMore;

        if (!isLoadMore) {
            loadingProgress.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        } else {
            loadingProgress.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }
        hasFootView = isLoadMore;
        // After the same switch as the one-argument form, the page alone decides the no-data text:
        // page 1 hides it, page 2 or more shows it, whichever branch ran above.
        isGonFootView(page);

    }

    /**
     * Activity 中通知ListView一些控件的事件函数
     */
    public interface OnRenovationBack {
        /**
         * 请求中
         */
        void OnRenovationStart();

        /**
         * 刷新
         */
        void onRefresh();
    }

    /**
     * 设置刷新回调函数
     *
     * @param swipeRefresh 传入的刷新类
     */
    public void setStart(OnRenovationBack onRenovationBack,
                         SwipeRefreshLayout swipeRefresh, boolean isOnRefiesh) {
        this.onRenovationBack = onRenovationBack;
        swipeLayout = swipeRefresh;
        // swipeRefresh must be non-null, since both branches call it; with isOnRefiesh false
        // pull-to-refresh is disabled and this view is never registered as its listener.
        if (isOnRefiesh) {
            swipeLayout.setOnRefreshListener(this);
            swipeLayout.setColorSchemeResources(R.color.green_light);
            swipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        } else {
            swipeLayout.setEnabled(false);
        }

    }

    /**
     * 加载完成后通知ListView关闭下拉刷新
     */
    public void OnRenovationComplete() {
        loadComplete();
    }

    /**
     * 关闭下拉刷新
     */
    public void loadComplete() {
        // Does nothing when setStart was never called or no refresh is running.
        if (null != swipeLayout) {
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 关闭下拉刷新
     */
    public void loadComplete(String str) {
        if (null != swipeLayout) {
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
        }

        // Unlike the other overload, this also replaces the footer's no-data message.
        noDataText.setText(str);
        invalidate();
    }

    /**
     * 通过ListView当前的状态来判断是否显示底部加载更多View
     *
     * @param cout 现有数量
     */
    @SuppressLint("WrongConstant")
    public void isGonFootView(int cout) {
        // Only the count decides: 0 or 1 hides the text, 2 or more shows it.
        if (cout > 1)
            noDataText.setVisibility(View.VISIBLE);
        else
            noDataText.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Only reached through the listener registered in setStart, which also stored the callback
        // used here.
        onRenovationBack.onRefresh();
    }

    /**
     * Top offsets differing by more than this many pixels within the same first item count as a
     * deliberate scroll.
     */
    private static final int DIRECTION_CHANGE_THRESHOLD = 1;
    private FloatingActionButton mFloatingActionButton;
    private int mPrevTop;
    private int mPrevPosition;
    /**
     * False until the first suspendScroll call, so the starting zero position and offset are only
     * recorded, never acted on.
     */
    private boolean mUpdated;

    public void setSuspendView(FloatingActionButton mFloatingActionButton) {
        this.mFloatingActionButton = mFloatingActionButton;
    }

    /**
     * 根据滚动方向显示或隐藏悬浮按钮
     */
    private void suspendScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean directionChanged = true;
        boolean hide = true;
        View firstChild = view.getChildAt(0);
        int top = firstChild != null ? firstChild.getTop() : 0;
        // Within the same first item, direction comes from the first child's top: prevTop 0 and
        // top -5 give delta 5, over the threshold, and content moving up sets hide true; moves of
        // 1 pixel or less set hide but skip the call.
        if (this.mPrevPosition == firstVisibleItem) {
            int delta = this.mPrevTop - top;
            boolean scrolledUp = top < this.mPrevTop;
            if (Math.abs(delta) > DIRECTION_CHANGE_THRESHOLD) {
                directionChanged = true;
                hide = scrolledUp;
            } else {
                hide = scrolledUp;
                directionChanged = false;
            }
        } else {
            // When the first visible item changes, moving to a later item hides and moving to an
            // earlier one shows, and the call is always made.
            if (firstVisibleItem > this.mPrevPosition) {
                directionChanged = hide;
            } else {
                directionChanged = false;
            }
            hide = directionChanged;
            directionChanged = true;
        }

        if (directionChanged && this.mUpdated) {
            this.mFloatingActionButton.hide(hide);
        }

        // Saved for comparison on the next onScroll call.
        this.mPrevPosition = firstVisibleItem;
        this.mPrevTop = top;
        this.mUpdated = true;
    }
}
