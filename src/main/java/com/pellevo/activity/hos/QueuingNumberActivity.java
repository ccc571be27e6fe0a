/*
 * Shows a hospital's queue calls in three swipeable tabs: expert, ordinary and ultrasound. getTab
 * builds one QueuingNumberPager per tab, passing the category index "1", "2" or "3" and the
 * business id read from the "str" intent extra. The adapter pairs these pagers with indicaTitles
 * by position, and a page-change listener asks a pager to load when the user switches to it.
 */
package com.pellevo.activity.hos;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.ViewPagerStringAdapter;
import com.pellevo.pager.base.BasePager;
import com.viewpagerindicator.TextTabPageIndicator;

import java.util.ArrayList;

public class QueuingNumberActivity extends ActionBarCommonrTitle implements View.OnClickListener {
    private ArrayList<BasePager> listPager;
    /**
     * The order must match getTab: position 0 is the expert pager with index "1", and so on.
     */
    private String[] indicaTitles = new String[]{"专家叫号", "普通叫号", "B超叫号"};
    private ViewPagerStringAdapter adapter;
    @BindView(R.id.pager_indicator)
    TextTabPageIndicator indicator;
    @BindView(R.id.pager_view)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basepager);
        ButterKnife.bind(this);
        showBackTv();
        setTitleText(R.string.main_25);

        initTitleView();

    }

    private void initTitleView() {
        // getTab runs here, before the listener is added, so listPager is filled by the time
        // onPageSelected can use it.
        adapter = new ViewPagerStringAdapter(getTab(), indicaTitles);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int i, float v, int i1) {

            }

            public void onPageSelected(int position) {
                // The first tab gets no call here; the tabs at positions 1 and 2 call
                // lodingData(true) each time they are selected.
                if (position == 0) {
                } else {
                    listPager.get(position).lodingData(true);
                }
            }

            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    private ArrayList<BasePager> getTab() {
        listPager = new ArrayList<>();
        listPager.add(new QueuingNumberPager(this, "1", getIntent().getStringExtra("str")));
        listPager.add(new QueuingNumberPager(this, "2", getIntent().getStringExtra("str")));
        listPager.add(new QueuingNumberPager(this, "3", getIntent().getStringExtra("str")));
        return listPager;
    }

}
