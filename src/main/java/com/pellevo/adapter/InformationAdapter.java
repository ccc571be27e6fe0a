/*
 * Feeds a list of news items, binding each row's title, HTML-stripped content and a small cover
 * image. When sum is positive the list works as a preview and shows at most five rows. setData
 * replaces the backing list, treating null as empty, and appendData adds items to the end; both
 * refresh the list. Rows reuse their child views through a Holder stored in the row's tag.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.MainApplication;
import com.pellevo.appNet.parameters.in.HosNewsVo;
import com.pellevo.utile.HtmlRegexpUtil;
import com.pellevo.view.HalfTextView;

import java.util.ArrayList;
import java.util.List;

public class InformationAdapter extends BaseAdapter {

	/**
	 * Never null after construction or after setData, so getCount and appendData can use it
	 * directly.
	 */
	public List<HosNewsVo> messages = new ArrayList<HosNewsVo>();
	private Activity activity;

	protected MainApplication application;

	private int type;

	/**
	 * Any positive value caps the visible rows at LIMIT_MSG_COUNT; zero or negative shows every
	 * item.
	 */
	private int sum;

	private static final int LIMIT_MSG_COUNT = 5;

	public InformationAdapter(Activity context, MainApplication application,
			int type, int sum) {
		this.activity = context;
		this.type = type;
		this.sum = sum;
		this.application = application;
	}

	public void setData(List<HosNewsVo> list) {
		// A null argument becomes a new empty list; a non-null one is kept by reference, so later
		// appends also change the caller's list.
		messages = list == null ? new ArrayList<HosNewsVo>() : list;
		notifyDataSetChanged();
	}

	public void appendData(List<HosNewsVo> list) {
		// The argument must be non-null, since addAll rejects null.
		messages.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// For example, sum 3 with 8 messages gives 5 rows; sum 0 with 8 messages gives 8.
		if (sum > 0) {
			return messages.size() > LIMIT_MSG_COUNT ? LIMIT_MSG_COUNT
					: messages.size();
		} else {
			return messages.size();
		}
	}

	@Override
	public Object getItem(int position) {
		// No item object or distinct id is exposed; row data is only reachable through messages.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// The row is inflated only when no recycled view is offered; otherwise the cached Holder
		// is reused, so the lookups below run once per row view.
		if (convertView == null) {
			holder = new Holder();

			convertView = LayoutInflater.from(activity).inflate(
					R.layout.list_news_item, null);

			holder.image = (ImageView) convertView
					.findViewById(R.id.message_item_iv);

			holder.title = (TextView) convertView
					.findViewById(R.id.message_title_tv);

			holder.content = (HalfTextView) convertView
					.findViewById(R.id.message_content_tv);
			holder.view_line = (View) convertView.findViewById(R.id.view_line);
			holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
			holder.ll2 = (LinearLayout) convertView.findViewById(R.id.ll2);
			holder.rl = (RelativeLayout) convertView.findViewById(R.id.rl);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		HosNewsVo message = messages.get(position);
		holder.title.setText(message.getTitleName());
		// HTML markup in the content is filtered out before it is shown as plain text.
		holder.content.setText(HtmlRegexpUtil.filterHtml(message.getNewsContent()));
		// information_default is used as the fallback image for the cover.
		BitmapMgr.loadSmallBitmap(holder.image, message.getNewsCoverImg(),
				R.drawable.information_default);
		return convertView;
	}

	/**
	 * @return the messages
	 */
	public List<HosNewsVo> getMessages() {
		return messages;
	}

	static class Holder {
		public ImageView image;

		public TextView title;

		public ImageView hot;

		public HalfTextView content;

		public View view_line;

		public LinearLayout ll;

		public LinearLayout ll2;

		public RelativeLayout rl;
	}
}
