/*
 * Backs a list of replies to a community post. setData with a list replaces the rows unless the
 * list is null. setData with one reply builds a header row from it, places that header at index 0
 * ahead of the reply's nested replies, and sets isReply so getView paints that first row
 * differently. addData and addDataReply append rows. getView shows each reply's masked user name
 * and content as HTML, along with its time, its nested-reply count and its avatar.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.in.HosBbsPostReplyVo;
import com.pellevo.utile.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CommunityPostAdapter extends BaseAdapter {

	private Activity activity;
	public List<HosBbsPostReplyVo> messages = new ArrayList<HosBbsPostReplyVo>();
	/**
	 * Only setData(HosBbsPostReplyVo) sets this, and nothing here clears it, so once a header has
	 * been shown, position 0 keeps the white background for later data too.
	 */
	private boolean isReply;
	
	public CommunityPostAdapter(Activity activity) {
		this.activity = activity;
	}
	public void setData(List<HosBbsPostReplyVo> messages) {
		if(messages!=null) {
			this.messages = messages;
			notifyDataSetChanged();
		}
		
	}
	/**
	 * Name, content, time and face URL are copied into a new object that becomes the header row.
	 * When vo has a reply list, the header is inserted into that list, so vo's own list gains an
	 * element, and the list then replaces the rows. Otherwise the header is appended to the
	 * current rows.
	 */
	public void setData(HosBbsPostReplyVo vo) {
		isReply = true;
		List<HosBbsPostReplyVo> list = vo.getReplyList();
		HosBbsPostReplyVo vo1 = new HosBbsPostReplyVo();
		vo1.setReplyUserName(vo.getReplyUserName());
		vo1.setReplyContent(vo.getReplyContent());
		vo1.setReplyTime(vo.getReplyTime());
		vo1.setReplyUserFaceUrl(vo.getReplyUserFaceUrl());
		if(list!=null) {
			list.add(0, vo1);
			setData(list);
		}else {
			messages.add(vo1);
			notifyDataSetChanged();
		}
	}
	public void addData(List<HosBbsPostReplyVo> list) {
		this.messages.addAll(list);
		notifyDataSetChanged();
	}
	public void addDataReply(HosBbsPostReplyVo bean) {
		messages.add(bean);
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Holder holder;
		if (convertView == null) {
		
			holder = new Holder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.list_community_post_item, null);
			holder.view = convertView.findViewById(R.id.community_post_item_rl);
			holder.image = (ImageView) convertView
					.findViewById(R.id.community_post_item_head_iv);
			holder.content = (TextView) convertView
					.findViewById(R.id.community_post_item_content_tv);
			holder.time = (TextView) convertView
					.findViewById(R.id.community_post_item_time_tv);
			holder.count = (TextView) convertView
					.findViewById(R.id.community_post_item_more_tv);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
			
		}
		HosBbsPostReplyVo bean = messages.get(position);
		// Html.fromHtml renders the name, a colon, two non-breaking spaces, and then the content
		// in colour #333333. For example, name "A" with content "hi" shows "A:" followed by the
		// spaces and "hi" in dark grey.
		Spanned spanned = Html.fromHtml(bean.getReplyUserNameSecret() +":&nbsp;&nbsp<font color=#333333>" + bean.getReplyContent() + "</font>");
		holder.content.setText(spanned);
		try {
			holder.time.setText(DateUtil.friendlyFormat(bean.getReplyTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The count is the size of the nested reply list, or 0 when that list is null. A count of
		// 0 hides the view; 3 nested replies show "3".
		int count = 0;
		if(bean.getReplyList()!=null) {
			count = bean.getReplyList().size();
		}
		if(count == 0) {
			holder.count.setVisibility(View.GONE);
		}else {
			holder.count.setText(""+ count);
			holder.count.setVisibility(View.VISIBLE);
		}
		// In reply mode the header at position 0 gets the white resource, and every other row gets
		// the f9 background colour. Setting the background in both branches resets recycled rows.
		if(isReply && position==0) {
			holder.view.setBackgroundResource(R.color.whites);
		}else {
			holder.view.setBackgroundColor(activity.getResources().getColor(R.color.app_background_f9));
		}
		// Passes 0 where the other adapters pass a default drawable id.
		BitmapMgr.loadSmallBitmap(holder.image,bean.getReplyUserFaceUrl(), 0);
		return convertView;
	}

	
	class  Holder {
		public View view;
		public ImageView image;
		public TextView content;
		public TextView time;
		public TextView count;
	}
}
