/*
 * RollPagerView calls this on a single tap, with its pager's current item.
 */
package com.pellevo.view.rollviewpager;

/**
 * 轮播图页面点击监听，position为被点击页面在适配器中的位置
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
