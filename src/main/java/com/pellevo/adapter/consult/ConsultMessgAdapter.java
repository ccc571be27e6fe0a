/*
 * Binds one system notice to a list row: DateUtil.getTimeYMDHM formats the creation time into
 * tv_date, and the title and content pass through StringUtile.getStringNull into the name and
 * message views.
 */
package com.pellevo.adapter.consult;

import android.content.Context;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.CommonAdapter;
import com.pellevo.appNet.data.SysNotice;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

/**
 * 系统消息列表适配器
 */
public class ConsultMessgAdapter extends CommonAdapter<SysNotice> {

	public ConsultMessgAdapter(Context c, int LayoutId) {
		super(c, LayoutId);
	}

	@Override
	public void convert(ViewHolder viewHolder, SysNotice item, int position) {
		viewHolder.setText(R.id.tv_date,
				DateUtil.getTimeYMDHM(item.getCreateTime()));
		viewHolder.setText(R.id.tv_docname, StringUtile.getStringNull(item.getNoticTitle()));
		viewHolder.setText(R.id.tv_consmessg, StringUtile.getStringNull(item.getNoticeContent()));
	}

}
