/*
 * Extends ListView with a footer that shows either a spinner or a no-more-data text, an
 * end-of-list trigger for loading another page, pull-to-refresh forwarding from a
 * SwipeRefreshLayout, a hover header and an auto-hiding floating button. One scroll listener set
 * in init drives all of these. onScroll records the last visible row and updates the hover header
 * and button, while onScrollStateChanged fires the load-more callback. The host registers
 * callbacks with setStart. After each page it calls setisLoadMore to re-arm or stop loading, and
 * loadComplete to end the refresh spinner.
 */
package com.pellevo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

/**
 * ListView 加载更多控件
 *
 * 使用 setStart 设置回调接口 	（加载更多时 OnRenovationStart 方法；下拉刷新时 onRefresh 方法）
 *
 * 已添加 AbsListView.OnScrollListener ，不能在与 setOnScrollListener 共用 。									   		    ~_~
 */
public class LoadMoreList extends ListView  implements SwipeRefreshLayout.OnRefreshListener {

    //底部加载视图
    private View loading;
    //listview中尾部里ProgressBar对象
    private ProgressBar progress_loading;
    /**
     * Footer text shown when no more data is available. Its visibility is set by setisLoadMore and
     * isGonFootView, and its text by loadComplete(String).
     */
    private TextView tv_notdata;
    //尾部视图对象
    private View footview;
    //加载要求控制
    private boolean hasFootView = true;
    // 是否加载更多 当获取足够数据时……
    private boolean isLoadMore = false;
    /**
     * OnRenovationStart is called when scrolling stops at the end of an armed list. onRefresh is
     * called when the SwipeRefreshLayout given to setStart is pulled.
     */
    public interface OnRenovationBack{
        void OnRenovationStart();
        void onRefresh();
    }
    private OnRenovationBack onRenovationBack;
    private SwipeRefreshLayout swipeLayout;
    //最后一个条目的位置
    private int lastVisiblePosition;
    /**
     * Optional view shown only while the first visible row index is at least LIST_VIEW_SELECTION.
     * When it is null, the hover logic is skipped.
     */
    private LinearLayout llHoverHead = null;

    /**
     * With value 1 the hover header appears once row 0 has scrolled fully out of view, so that
     * firstVisibleItem becomes 1.
     */
    private final int LIST_VIEW_SELECTION = 1;

    /**
     * 带滚动隐藏/显示的自定义控件
     * @param context 上下文.
     */
    public LoadMoreList(Context context) {
        super(context);
        init();
    }

    /**
     * 带滚动隐藏/显示的自定义控件
     * @param context 上下文.
     * @param attrs 属性.
     */
    public LoadMoreList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 带滚动隐藏/显示的自定义控件
     * @param context 上下文.
     * @param attrs 属性.
     * @param defStyleAttr 样式属性.
     */
    public LoadMoreList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

	/**
     * 初始化底部视图，并设置滚动监听
     */
    private void init(){
        // Inflated with a null parent, so the XML root's layout attributes are not applied and the
        // footer takes its params from addFooterView.
        loading = LayoutInflater.from(getContext()).inflate(R.layout.footer_loading_small, null);
        progress_loading = (ProgressBar)loading.findViewById(R.id.progress_loading_loading);
        tv_notdata = (TextView) loading.findViewById(R.id.tv_notdata);
        // hasFootView works as a one-shot arm for load-more, not as a record of the footer.
        // Flipping it here turns the initial true into false, so no load-more fires until
        // setisLoadMore(true) is called.
        addFootView();
        setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer. With 20 data rows the count is 21, so the check
                // passes once position 20, the footer, is visible. It uses the position cached by
                // the last onScroll.
                if(lastVisiblePosition >= getCount() - 1 )
                {
                    // 滚动到底部
                    if(isLoadMore&& hasFootView){
                        if(onRenovationBack != null){
                            onRenovationBack.OnRenovationStart();
                            // Disarms the trigger so that later scroll stops at the bottom do not
                            // request the same page again; only setisLoadMore re-arms it. The
                            // trigger stays armed while no callback is set.
                            hasFootView = !hasFootView;
                        }

                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                // Cached because onScrollStateChanged gets no position arguments of its own.
                lastVisiblePosition = getLastVisiblePosition();
                if(mFloatingActionButton != null){
                    suspendScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }

                if(llHoverHead != null){
                    if(firstVisibleItem >= LIST_VIEW_SELECTION){
                        llHoverHead.setVisibility(VISIBLE);
                    }else{
                        llHoverHead.setVisibility(GONE);
                    }
                }
            }
        });
    }

    public void setHoverHeadView(LinearLayout llHoverHead) {
        this.llHoverHead = llHoverHead;
    }

    /**
     * 向ListView底部添加一个View,也就是页脚模式
     */
    private void addFootView(){
        hasFootView = !hasFootView;
        addFooterView(loading, null, false);
    }

    /**
     * 加载更多要求控制
     */
    @SuppressLint("WrongConstant")
    public void setisLoadMore(boolean isLoadMore){
        // True shows the spinner and re-arms the end-of-list trigger. False shows the no-more-data
        // text and keeps the trigger off.
        this.isLoadMore = isLoadMore;
        if(!isLoadMore){
            progress_loading.setVisibility(View.GONE);
            tv_notdata.setVisibility(View.VISIBLE);
        }else{
            progress_loading.setVisibility(View.VISIBLE);
            tv_notdata.setVisibility(View.GONE);
        }
        hasFootView = isLoadMore;
    }

    /**
     * 加载更多要求控制
     */
    @SuppressLint("WrongConstant")
    public void setisLoadMore(boolean isLoadMore,int size){
        this.isLoadMore = isLoadMore;
        if(!isLoadMore){
            progress_loading.setVisibility(View.GONE);
            tv_notdata.setVisibility(View.VISIBLE);
        }else{
            progress_loading.setVisibility(View.VISIBLE);
            tv_notdata.setVisibility(View.GONE);
        }

        hasFootView = isLoadMore;
        // Runs after the branch above, so size decides the text in the end. For example, true with
        // size 5 first hides the text, then shows it again because 5 > 1.
        isGonFootView(size);
    }

    /**
     * 设置回调监听与下拉刷新控件
     * @param onRenovationBack 回调监听
     * @param swipeLayout 下拉刷新控件
     * @param isEnable 是否启用下拉刷新
     */
    public void setStart(OnRenovationBack onRenovationBack, SwipeRefreshLayout swipeLayout, boolean isEnable){
        // swipeLayout is dereferenced in both branches, so it must not be null. The callback is
        // stored even when refresh is disabled, so load-more still reaches it.
        this.onRenovationBack = onRenovationBack;
        this.swipeLayout = swipeLayout;
        if(isEnable){
            this.swipeLayout.setOnRefreshListener(this);
            this.swipeLayout.setColorSchemeResources(R.color.green_light);
            this.swipeLayout.setSize(SwipeRefreshLayout.DEFAULT);
        }else {
            this.swipeLayout.setEnabled(false);
        }
    }

    /**
     * Only ends the pull-to-refresh spinner. The footer state is changed separately through
     * setisLoadMore.
     */
    public void OnRenovationComplete(){
        loadComplete();
    }

    /**
     * swipeLayout 控件不为空 并处于刷新状态取消刷新
     */
    public void loadComplete() {
        // Does nothing before setStart has run or while no refresh is in progress.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    public void loadComplete(String str) {
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Only replaces the footer text. Whether it shows still depends on setisLoadMore or
        // isGonFootView.
        tv_notdata.setText(str);
        invalidate();
    }

    /**
     * 修改 底部文字（已无数据）是否显示
     * @param size 长度
     */
    @SuppressLint("WrongConstant")
    public void isGonFootView(int size){
        // Size 0 or 1 hides the text; size 2 or more shows it.
        if(size > 1){
            tv_notdata.setVisibility(View.VISIBLE);
        }else{
            tv_notdata.setVisibility(View.GONE);
        }
    }

    /**下拉刷新回调*/
    @Override
    public void onRefresh() {
        // Goes to the callback stored by setStart. This listener is registered only in that same
        // call, and only when refresh is enabled.
        onRenovationBack.onRefresh();
    }

    // ---------------   自动隐藏悬浮按钮功能  （功能简化）-----------------------

    /** 上次第一个可见条目位置. */
    private int mPrevPosition = 0;

    /** 悬浮按钮实例 */
    private FloatingActionButton mFloatingActionButton;

    /** 上次第一个可见条目顶部位置 */
    private int mPrevTop = 0;

    /** 首次处理滚动以后置为真. */
    private boolean mUpdated;

    /** 判定滚动方向变化的阈值 */
    private static final int DIRECTION_CHANGE_THRESHOLD = 1;

    /**
     * A non-null button switches on suspendScroll from onScroll; null switches it off.
     */
    public void setSuspendView(final FloatingActionButton mFloatingActionButton) {
        this.mFloatingActionButton = mFloatingActionButton;
    }

    /**
     * 滚动发生变化，具体处理
     * @param firstVisibleItem 第一个展示的条目
     * @param visibleItemCount 一次展示条目的个数
     */
    private void suspendScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Decides direction from the first visible row. If it is the same row as last time, its
        // top edge must move more than DIRECTION_CHANGE_THRESHOLD pixels; if the row changed, the
        // index decides.
        boolean isSignificantDelta = false;
        boolean scrollingDown = false;
        final View topChild = view.getChildAt(0);
        int top = 0;
        if (null !=  topChild) {
            top = topChild.getTop();
        }
        // Example: prevTop 0 and top -5 give topDelta 5, which is above 1. Since top < prevTop,
        // the content moved up, which means scrolling down. A 1-pixel change is ignored.
        if (mPrevPosition == firstVisibleItem) {
            final int topDelta = mPrevTop - top;
            isSignificantDelta = Math.abs(topDelta) > DIRECTION_CHANGE_THRESHOLD;
            // 发生了滚动
            if (isSignificantDelta) {
                // 向下滚动过一个阀值
                if (top < mPrevTop) {
                    scrollingDown = true;
                }
            }
        } else {
            if (firstVisibleItem > mPrevPosition) {
                scrollingDown = true;
            }
            // Any change of first row counts as significant: 3 to 4 is down, 4 to 3 is up.
            isSignificantDelta = true;
        }

        // mUpdated skips the first call, which only records a baseline.
        if (isSignificantDelta && mUpdated) {
            mFloatingActionButton.hide(scrollingDown);
        }

        // Stored on every call, so each comparison is against the previous callback only. A scroll
        // of 1 pixel per callback never crosses the threshold.
        mPrevPosition = firstVisibleItem;
        mPrevTop = top;
        mUpdated = true;
    }
}
