/*
 * Binds SysDocArticle items into a row layout that the caller passes to CommonAdapter. Each row
 * shows the title, the read count and a creation date formatted by DateUtil.getTimeYMDChinese, and
 * both the rl1 and rl2 sections are set visible on every bind.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.View;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.source.doc.SysDocArticle;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

public class ArticleListAdapter extends CommonAdapter<SysDocArticle> {

	public ArticleListAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, SysDocArticle t, int position) {
		holder.setText(R.id.tv_title, StringUtile.getStringNull(t.getArticleTitle()));
		holder.setText(R.id.tv_count, StringUtile.getStringNull(t.getReadCount()+""));
		holder.setText(R.id.tv_date, DateUtil.getTimeYMDChinese(t.getCreateTime()));

		holder.getView(R.id.rl1).setVisibility(View.VISIBLE);
		holder.getView(R.id.rl2).setVisibility(View.VISIBLE);
	}

}
