/*
 * Pages BasePager views and titles them with a fixed "all" string first, followed by one forum
 * name for each later page.
 */
package com.pellevo.adapter;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.activity.base.BaseActivity;
import com.pellevo.appNet.parameters.in.HosNewsForum;
import com.pellevo.pager.base.BasePager;

import java.util.List;

/**
 * 资讯页卡适配器：第一页为全部资讯，其后每页对应 forums 中同顺序的一个栏目，标题为栏目名
 */
public class ViewPagerInformationAdapter extends ViewPagesAdapter {

	private final List<HosNewsForum> forums;
	private final BaseActivity activity;

	public ViewPagerInformationAdapter(List<BasePager> listPager, List<HosNewsForum> forums, BaseActivity activity) {
		super(listPager);
		this.forums = forums;
		this.activity = activity;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (position == 0) {
			return activity.getString(R.string.information_all);
		}
		// Page numbers are shifted by one, so page 3 takes forums.get(2) and forums needs one
		// entry fewer than the pages.
		return forums.get(position - 1).getForumName();
	}
}
