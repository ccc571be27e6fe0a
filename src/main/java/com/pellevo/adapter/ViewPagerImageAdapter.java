/*
 * Pages BasePager views as ViewPagesAdapter does, and also gives each page a tab icon taken from
 * icons.
 */
package com.pellevo.adapter;

import com.pellevo.pager.base.BasePager;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.List;

/**
 * 主页 ViewPager 的页卡适配器：每页是一个 BasePager 的 View，页签图标取 icons 中同位置的图片
 */
public class ViewPagerImageAdapter extends ViewPagesAdapter implements IconPagerAdapter {

	public final List<BasePager> listPager;
	private final List<Integer> icons;

	public ViewPagerImageAdapter(List<BasePager> listPager, List<Integer> icons) {
		super(listPager);
		this.listPager = listPager;
		this.icons = icons;
	}

	@Override
	public int getIconResId(int index) {
		// icons needs at least as many entries as there are pages, or this index throws.
		return icons.get(index);
	}
}
