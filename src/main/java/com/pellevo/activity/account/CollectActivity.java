/*
 * Builds a tabbed ViewPager of CollectPager pages whose set depends on whether app.getHos()
 * returned a value. With none, there are three pages of types 3, 1 and 2 under all three titles;
 * with one, there are only types 3 and 2 under the first and third titles. onCreate must run
 * initData before findView, since both the tab list and the title array read hosbean. Tabs other
 * than the first load when selected, and onResume reloads the pages after app.isCollectChange is
 * set.
 */
package com.pellevo.activity.account;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.adapter.ViewPagerStringAdapter;
import com.pellevo.appNet.parameters.in.HospitalListResult;
import com.pellevo.pager.CollectPager;
import com.pellevo.pager.base.BasePager;
import com.viewpagerindicator.TextTabPageIndicator;

import java.util.ArrayList;

/**
 * Lists the user's collected items in tabs. app.isCollect stays true while this screen
 * exists.
 */
public class CollectActivity extends ActionBarCommonrTitle implements View.OnClickListener {

	private ViewPager viewPager;
	private TextTabPageIndicator indicator;
	private ViewPagerStringAdapter adapter;
	private ArrayList<BasePager> listPager;
	private HospitalListResult hosbean;
	private boolean isFirstLoad = true;
	private String[] indicaTitles = { "医生", "医院", "名医说" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collect_activity);
		initData();
		findView();
		initTitleView();
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// Selecting the first tab starts no load here; every other tab calls
				// lodingData(true) each time it is selected.
				if (position != 0) {
					listPager.get(position).lodingData(true);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	// 设置viewpager数据
	private ArrayList<BasePager> getTab() {
		listPager = new ArrayList<BasePager>();
		listPager.add(new CollectPager(this, 3));
		if (hosbean == null) {
			listPager.add(new CollectPager(this, 1));
		}
		listPager.add(new CollectPager(this, 2));
		return listPager;
	}

	// 初始化控件
	private void findView() {
		// viewpager
		viewPager = (ViewPager) findViewById(R.id.pager_view);
		indicator = (TextTabPageIndicator) findViewById(R.id.pager_indicator);
		adapter = new ViewPagerStringAdapter(getTab(),
				hosbean == null ? indicaTitles : new String[] { indicaTitles[0], indicaTitles[2] });
		viewPager.setAdapter(adapter);

		indicator.setViewPager(viewPager);
	}

	// 初始化数据
	private void initData() {
		hosbean = app.getHos();
		app.isCollect = true;
	}

	// 设置标题
	private void initTitleView() {
		showBackTv();
		setTitleText(R.string.collect_my);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		app.isCollect = false;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// isFirstLoad skips the resume right after onCreate; only later resumes reload, and only
		// pages that are already initialized.
		if (app.isCollectChange && !isFirstLoad) {
			for (BasePager pager : listPager) {
				if (pager != null && pager.isPagerInit) {
					pager.lodingData();
				}
			}
			// The change flag is cleared only after a reload, so a change made during the first
			// load waits for the next resume.
			app.isCollectChange = false;
		}
		isFirstLoad = false;
	}
}
