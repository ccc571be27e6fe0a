/*
 * Shows the user's appointments as two tabbed pages in a ViewPager under a text tab indicator.
 * onCreate works in a fixed order: the title bar, the app.isCollect flag, then findView, then the
 * page listener and EventBus registration. findView builds both pagers, attaches the adapter and
 * indicator, and picks the start page from the "str" extra. Payment and "success" events refresh
 * the first pager, onResume reloads initialised pagers while app.isAppraise is set, and onDestroy
 * undoes the flag, the registration and the first pager's pending handler work.
 */
package com.pellevo.activity.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.mellezo.ddyshz.cunt.R;
import cn.mellezo.ddyshz.cunt.wxapi.WeiXinPayMessg;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.activity.welcome.MainActivity;
import com.pellevo.adapter.ViewPagerStringAdapter;
import com.pellevo.pager.ShanghaiSubscribsPager;
import com.pellevo.pager.SubscribsPager;
import com.pellevo.pager.base.BasePager;
import com.pellevo.utile.ActivityUtile;
import com.viewpagerindicator.TextTabPageIndicator;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribsActivity extends ActionBarCommonrTitle {


    /**
     * These titles are passed to the adapter together with listPager, whose order matches: the
     * SubscribsPager first, then the ShanghaiSubscribsPager.
     */
    private String[] indicaTitles = new String[]{"浙江预约", "点点预约"};
    private SubscribsPager subscribsPager;
    private ViewPager viewPager;
    private TextTabPageIndicator indicator;
    private ArrayList<BasePager> listPager;
    private ViewPagerStringAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribs);
        initTitleView();
        initData();
        findView();
        // The listener is added after findView has set the start page, so that first
        // setCurrentItem does not trigger a reload. Page indexes match listPager because the
        // adapter was built from that same list.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // 第一页不在切换时重新加载
                if (arg0 != 0) {
                    listPager.get(arg0).lodingData(true);
                }
            }
        });
        EventBus.getDefault().register(this);
    }

    private ArrayList<BasePager> getTab() {
        listPager = new ArrayList<BasePager>();
        // The first pager is also kept in subscribsPager so the event handlers and onDestroy can
        // reach it directly.
        listPager.add(subscribsPager = new SubscribsPager(this, 3));
        listPager.add(new ShanghaiSubscribsPager(this));
        return listPager;
    }


    @SuppressLint("WrongConstant")
    private void findView() {
        viewPager = (ViewPager) findViewById(R.id.pager_view);
        indicator = (TextTabPageIndicator) findViewById(R.id.pager_indicator);
        adapter = new ViewPagerStringAdapter(getTab(), indicaTitles);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);

        String type = getIntent().getStringExtra("str");
        // An extra of "1" opens the second tab; any other value, or no extra, opens the first.
        if ("1".equals(type)) {
            int position = 1;
            viewPager.setCurrentItem(position);
        } else {
            int position = 0;
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * 初始化业务
     */
    private void initData() {
        app.isCollect = true;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleView() {
        showBackTv();
        setTitleText(R.string.setting_my_order);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // listPager was filled during onCreate, so it is set by now. Only pagers with isPagerInit
        // set reload, and clearing the flag afterwards limits this to one reload each time it is
        // set.
        if (app.isAppraise) {
            for (BasePager pager : listPager) {
                if (pager != null && pager.isPagerInit) {
                    pager.lodingData();
                }
            }
            app.isAppraise = false;
        }
    }

    @Override
    protected void goBack() {
        // When the screen was opened with "3", both back paths start MainActivity with "3" before
        // this screen closes.
        if ("3".equals(getIntent().getStringExtra("str"))) {
            ActivityUtile.startActivityString(MainActivity.class, "3");
        }
        super.goBack();
    }

    @Override
    public void onBackPressed() {
        if ("3".equals(getIntent().getStringExtra("str"))) {
            ActivityUtile.startActivityString(MainActivity.class, "3");
        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WeiXinPayMessg message) {
        // Only a payment result code of 0 refreshes the list; other codes are ignored.
        if (message.getCode() == 0) {
            subscribsPager.onRefresh();//刷新数据
            subscribsPager.loadDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String message) {
        if ("success".equals(message)) {
            subscribsPager.onRefresh();//刷新数据
            subscribsPager.loadDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        app.isCollect = false;
        // This pairs with the registration in onCreate. Removing the handler's pending callbacks
        // keeps them from running after the screen is gone.
        EventBus.getDefault().unregister(this);
        if (subscribsPager != null) {
            subscribsPager.handler.removeCallbacksAndMessages(null);
        }
    }
}
