/*
 * Lists users as menu rows showing only the name, with one row highlighted. The highlighted row is
 * the position most recently passed to getItem, starting at 0. Users can be added one at a time,
 * replaced as a whole list, or updated in place by patient id. An update copies the real-name
 * field, saves the whole list under "mate_info" through DataSave and refreshes the rows. yhid is
 * only stored and returned.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.DataSave;
import com.pellevo.appNet.parameters.in.LogingUserBean;

import java.util.ArrayList;
import java.util.List;

public class MateDialogAdapter extends BaseAdapter {
	/**
	 * Package-visible and starts empty; setUsers(List) may replace it, and getCount then needs it
	 * non-null.
	 */
	List<LogingUserBean> users = new ArrayList<LogingUserBean>();
	private String yhid;
	/**
	 * Defaults to 0, so the first row is highlighted until getItem is called.
	 */
	private int setItemBg;


	/**
	 * @return the yhid
	 */
	public String getYhid() {
		return yhid;
	}

	/**
	 * @param yhid
	 *            the yhid to set
	 */
	public void setYhid(String yhid) {
		this.yhid = yhid;
	}

	public MateDialogAdapter() {
		this.users = users;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	public List<LogingUserBean> getUsers() {
		return users;
	}

	/**
	 * Appends a single user and ignores null; the list itself is not saved here.
	 */
	public void setUsers(LogingUserBean user) {
		if (user != null) {
			users.add(user);
			notifyDataSetChanged();
		}
	}

	/**
	 * Both patient ids must parse as long, or NumberFormatException is thrown. Only the first
	 * matching entry is updated, and the list is saved and refreshed even when nothing matches.
	 */
	public void updateUser(LogingUserBean user) {
		if (user != null) {
			long upId = Long.parseLong(user.getPatientId());
			for (int i = 0; i < users.size(); i++) {
				LogingUserBean user1 = users.get(i);
				if (upId == Long.parseLong(user1.getPatientId())) {
					user1.setSmrz(user.getSmrz());
					break;
				}
			}
			DataSave.saveObjToData(users, "mate_info");
			notifyDataSetChanged();
		}
	}

	public void setUsers(List<LogingUserBean> users) {
		this.users = users;
		notifyDataSetChanged();
	}

	@Override
	public LogingUserBean getItem(int position) {
		// Reading an item also marks it as selected, so the next redraw highlights this position.
		setItemBg = position;
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			Context context = parent.getContext();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.menu_item, null);
			holder.menu_layout = (RelativeLayout) convertView
					.findViewById(R.id.menu_layout);
			holder.name = (TextView) convertView
					.findViewById(R.id.menu_item_name_tv);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		LogingUserBean message = users.get(position);
		// The selected row gets the "true" background and orange text; all others get the "false"
		// background and dark text.
		if (setItemBg == position) {
			holder.menu_layout
					.setBackgroundResource(R.drawable.btn_add_user_true);
			holder.name.setTextColor(ContextCompat
					.getColor(parent.getContext(), R.color.orange));
		} else {
			holder.menu_layout
					.setBackgroundResource(R.drawable.btn_add_user_false);
			holder.name.setTextColor(ContextCompat.getColor(parent.getContext(),
					R.color.dark_black));
		}

		holder.name.setText(message.getPatientName());

		return convertView;
	}

	class Holder {
		public RelativeLayout menu_layout;
		public TextView name;
	}
}
