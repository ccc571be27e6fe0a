package com.pellevo.adapter;

import com.pellevo.pager.base.BasePager;

import java.util.List;

/**
 * 弹窗中 ViewPager 的页卡适配器：每页是一个 BasePager 的 View
 */
public class DialogPagesAdapter extends ViewPagesAdapter {

	public DialogPagesAdapter(List<BasePager> listPager) {
		super(listPager);
	}
}
