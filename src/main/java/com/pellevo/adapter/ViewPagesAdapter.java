/*
 * Supplies a ViewPager with one page per BasePager, using each pager's view itself as the page
 * key.
 */
package com.pellevo.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pellevo.pager.base.BasePager;

import java.util.List;

/**
 * ViewPager 的页卡适配器：每页是一个 BasePager 的 View
 */
public class ViewPagesAdapter extends PagerAdapter {

	private final List<BasePager> listPager;

	public ViewPagesAdapter(List<BasePager> listPager) {
		this.listPager = listPager;
	}

	@Override
	public int getCount() {
		return listPager.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This works because instantiateItem returns the very view it adds.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The view must not have a parent yet, since addView throws if it is still attached
		// elsewhere.
		View view = listPager.get(position).getView();
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
