/*
 * Shows a four-page swipeable introduction. getView builds GuideViewPager pages for indexes 0 to
 * 3, ViewPagesAdapter hands them to the ViewPager, and a CirclePageIndicator bound to that pager
 * marks the visible page.
 */
package com.pellevo.activity.welcome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.ViewPagesAdapter;
import com.pellevo.pager.GuideViewPager;
import com.pellevo.pager.base.BasePager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {

    private ViewPager guidePager;
    private CirclePageIndicator circlePageIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        guidePager = (ViewPager) findViewById(R.id.guide_page);
        circlePageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        ViewPagesAdapter pagesAdapter = new ViewPagesAdapter(getView()); // 页卡适配器
        guidePager.setAdapter(pagesAdapter);// 为ViewPager设置适配器
        // The indicator is bound only after the adapter is set, because it reads its page count
        // from the pager's adapter.
        circlePageIndicator.setViewPager(guidePager);

    }

    /**
     * Builds a new list on each call. The index given to each GuideViewPager equals its list
     * position, so a new page needs the next index here.
     */
    private ArrayList<BasePager> getView() {
        ArrayList<BasePager> Views = new ArrayList<BasePager>();
        Views.add(new GuideViewPager(this, 0));
        Views.add(new GuideViewPager(this, 1));
        Views.add(new GuideViewPager(this, 2));
        Views.add(new GuideViewPager(this, 3));
        return Views;
    }
}
