/*
 * Backs a list of community posts held in the public messages list. setData replaces the list,
 * addData appends to it, addDataBean puts one post at the top, and changeBean either updates a
 * matching post's reply count or appends the post. Each of these calls notifyDataSetChanged so the
 * list view rebinds. getView inflates a row only when there is no view to recycle, keeps the row's
 * child views in a Holder stored as the view's tag, and fills them from the post at that position.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.common.utile.NumberUtils;
import com.pellevo.appNet.parameters.in.HosBbsPostVo;
import com.pellevo.utile.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Starts as an empty list so getCount works before any data arrives; setData stores the
	 * caller's list object itself, so later addData, changeBean and addDataBean calls change that
	 * same list.
	 */
	public List<HosBbsPostVo> messages = new ArrayList<HosBbsPostVo>();
	
	public CommunityAdapter(Activity activity) {
		this.activity = activity;
	}
	public void setData(List<HosBbsPostVo> messages) {
		this.messages = messages;
		notifyDataSetChanged();
	}
	public void addData(List<HosBbsPostVo> list) {
		this.messages.addAll(list);
		notifyDataSetChanged();
	}
	/**
	 * Ids are compared as strings built by concatenation, so a null id becomes "null" and matches
	 * another null id. For example, an incoming post with id 42 copies its reply count onto the
	 * first stored post with id 42 and the loop stops there; with no match the post is added at
	 * the end.
	 */
	public void changeBean(HosBbsPostVo hosBbsPost) {
		boolean f = false;
		for(int i=0;i<messages.size();i++ ) {
			HosBbsPostVo vo = messages.get(i);
			if((vo.getPostId()+"").equals(hosBbsPost.getPostId()+"")) {
				vo.setReplyCount(hosBbsPost.getReplyCount());
				f= true;
				break;
			}
		}
		if(!f) {
			messages.add(hosBbsPost);
		}
		notifyDataSetChanged();
	}
	/**
	 * A null bean is ignored without a refresh; a non-null one goes to index 0 so it shows as the
	 * first row.
	 */
	public void addDataBean(HosBbsPostVo bean) {
		if(bean!=null) {
			this.messages.add(0, bean);
			notifyDataSetChanged();
		}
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
		// With no view to recycle, list_community_item is inflated and its views are cached in a
		// new Holder on the tag; a recycled view reuses the Holder from its tag.
		if (convertView == null) {
		
			holder = new Holder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.list_community_item, null);

			holder.head = (ImageView) convertView
					.findViewById(R.id.community_head_iv);
			holder.name = (TextView) convertView
					.findViewById(R.id.community_name_tv);
			holder.time = (TextView) convertView
					.findViewById(R.id.community_time_tv);
			holder.read = (TextView) convertView
					.findViewById(R.id.community_read_tv);
			holder.count = (TextView) convertView
					.findViewById(R.id.community_count_tv);
			holder.stick = convertView
					.findViewById(R.id.community_stick_tv);
			holder.elite = convertView
					.findViewById(R.id.community_elite_tv);
			holder.title = (TextView) convertView
					.findViewById(R.id.community_title_tv);
			holder.content = (TextView) convertView
					.findViewById(R.id.community_content_tv);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
			
		}
		HosBbsPostVo bean = messages.get(position);
		String string = bean.getUserNameSecret();
		holder.name.setText(string);
		// When friendlyFormat throws ParseException, the trace is printed and the time view keeps
		// its earlier text, which on a recycled row belongs to another post.
		try {
			holder.time.setText(DateUtil.friendlyFormat(bean.getPostTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The reply count fills the count view and the post count fills the read view, each passed
		// through NumberUtils.getIntegerDefault with 0 as the fallback.
		holder.count.setText(NumberUtils.getIntegerDefault(bean.getReplyCount(), 0));
		holder.read.setText(NumberUtils.getIntegerDefault(bean.getPostCount(), 0));
		holder.title.setText(bean.getPostTitle());
		holder.content.setText(bean.getPostContent());
		// The top and essence badges show only for the exact string "Y". Both branches set
		// visibility, so a recycled row never keeps the previous post's badge.
		if("Y".equals(bean.getIsTop())) {
			holder.stick.setVisibility(View.VISIBLE);
		}else {
			holder.stick.setVisibility(View.GONE);
		}
		if("Y".equals(bean.getIsEss())) {
			holder.elite.setVisibility(View.VISIBLE);
		}else {
			holder.elite.setVisibility(View.GONE);
		}
      	// The avatar URL is loaded into the head view, with default_head_pat passed as the default
      	// image resource.
      	BitmapMgr.loadSmallBitmap(holder.head,bean.getUserFaceUrl(), R.drawable.default_head_pat);
		return convertView;
	}
	
	/**
	 * Caches a row's child views so findViewById runs only when the row is first inflated.
	 */
	class  Holder {
		public ImageView head;
	    public TextView name;
	    public TextView time;
	    public TextView read;
	    public TextView count;
	    public View stick;
	    public View elite;
	    public TextView title;
	    public TextView content;
	}
}
