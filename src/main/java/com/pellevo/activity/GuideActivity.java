/*
 * Shows the guide screens as a swipeable pager: onCreate inflates the layout, builds the page list
 * and hands it to a ViewPagesAdapter set on the ViewPager.
 */
package com.pellevo.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.adapter.ViewPagesAdapter;
import com.pellevo.pager.GuideViewPager;
import com.pellevo.pager.base.BasePager;

import java.util.ArrayList;

/**
 * 引导页面
 *
 */
public class GuideActivity extends BaseActivity {
	private ViewPager viewPager;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        
        viewPager = (ViewPager) findViewById(R.id.guide_page);
        ViewPagesAdapter adapter = new ViewPagesAdapter(getView());
        viewPager.setAdapter(adapter);
    }
	/*
	 * 获取ViewList
	 */
	private ArrayList<BasePager> getView() {
		// Builds four GuideViewPager pages with indexes 0 to 3, added in that order so list
		// position and index match.
		ArrayList<BasePager> mPageViews = new ArrayList<BasePager>();
		mPageViews.add(new GuideViewPager(this,0));
		mPageViews.add(new GuideViewPager(this,1));
		mPageViews.add(new GuideViewPager(this,2));
		mPageViews.add(new GuideViewPager(this,3));
		return mPageViews;
	}

    
}
