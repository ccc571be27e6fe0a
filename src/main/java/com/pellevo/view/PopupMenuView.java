/*
 * Menu of users in which the current user, identified by yhid, is highlighted and cannot be picked
 * again. addMenus inflates the given layout into this view, finds its data_lv list and attaches an
 * adapter over the supplied list. changeData and setData update the current id or the list and
 * refresh the rows. Tapping any other user calls ListItemClick.itemClick.
 */
package com.pellevo.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.appNet.parameters.in.LogingUserBean;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuView extends LinearLayout implements AdapterView.OnItemClickListener{

	public List<LogingUserBean> list;
	private Context context;
	/**
	 * String form of the current user's id. It is dereferenced when rows are drawn and tapped, so
	 * changeData must set it first.
	 */
	private String yhid;
	private ListItemClick listItemClick;
	
	private ListAdapter adapter;

	public PopupMenuView(Context context, LogingUserBean yuser) {
		super(context);
		this.context = context;
		changeData(yuser);
	}

	/**
	 * Leaves yhid unset, so changeData must run before the list displays.
	 */
	public PopupMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public void addMenus(int rest, List<LogingUserBean> list, ListItemClick listItemClick) {

		this.list = list;
		this.listItemClick = listItemClick;
		
		// Inflated into this view as root, so the layout's children become this view's children.
		// The layout must contain data_lv.
		View view = LayoutInflater.from(getContext()).inflate(rest, this);
		ListView lv = (ListView) view.findViewById(R.id.data_lv);
		adapter = new ListAdapter();
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
	}

	public void setData(ArrayList<LogingUserBean> list){
		this.list = list;
		// Needs addMenus first, since that creates the adapter.
		adapter.notifyDataSetChanged();
	}

	/** 切换没有被选中的用户 */
	public void changeData(LogingUserBean yuser) {
		yhid = yuser.getYhid() + "";
		// The guard lets the first constructor call this before addMenus has created the adapter.
		if(adapter != null)	adapter.notifyDataSetChanged();
	}

	class ListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return list != null ? list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			// getView and onItemClick read list by position directly rather than through getItem.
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
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.menu_item, null);
				holder.menu_layout = (RelativeLayout) convertView.findViewById(R.id.menu_layout);
				holder.name = (TextView) convertView.findViewById(R.id.menu_item_name_tv);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			
			LogingUserBean te = list.get(position);
			
			// If changeData was given a user with id 42, yhid is "42", and the row whose id is 42
			// gets the orange selected style.
			if(yhid.equals("" + te.getYhid())){
				holder.menu_layout.setBackgroundResource(R.drawable.btn_add_user_true);
				holder.name.setTextColor(ContextCompat.getColor(getContext(),R.color.orange));
			}else{
				holder.menu_layout.setBackgroundResource(R.drawable.btn_add_user_false);
				holder.name.setTextColor(ContextCompat.getColor(getContext(),R.color.dark_black));
			}
			
			holder.name.setText(te.getYhxm());// 显示用户名
			return convertView;
		}

		class Holder {

			public TextView name;
			public RelativeLayout menu_layout;
		}
	}

	/**
	 * 点击未被选中的用户时回调
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		LogingUserBean yuser = list.get(position);
		// Tapping the current user does nothing; any other row calls back with its user and
		// position.
		if(!yhid.equals(""+yuser.getYhid())){
			listItemClick.itemClick(yuser,position);
		}
	}

	public interface ListItemClick {
		public void itemClick(LogingUserBean yuser, int positon);
	}

}
