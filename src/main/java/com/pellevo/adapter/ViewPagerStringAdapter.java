/*
 * Pages BasePager views and titles each page with the string at the same index in titles.
 */
package com.pellevo.adapter;

import com.pellevo.pager.base.BasePager;

import java.util.List;

/**
 * ViewPager 的页卡适配器：每页是一个 BasePager 的 View，标题取 titles 中同位置的文字
 */
public class ViewPagerStringAdapter extends ViewPagesAdapter {

	private final String[] titles;

	public ViewPagerStringAdapter(List<BasePager> listPager, String[] titles) {
		super(listPager);
		this.titles = titles;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titles needs an entry for every page.
		return titles[position];
	}
}
