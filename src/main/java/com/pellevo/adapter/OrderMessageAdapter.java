/*
 * Lists bookable number slots. Each row shows the time of day of the slot and its 1-based
 * position, with a checked or unchecked image. Tapping a row toggles a single selection held in
 * upIndex, refreshes the rows and notifies OnOrderNumberSourceListener. setData replaces the slots
 * but ignores null.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.netbook.BookNum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderMessageAdapter extends BaseAdapter {
	public List<BookNum> messages = new ArrayList<BookNum>();
	private Activity activity;
	/**
	 * -1 means no slot is selected; otherwise it is the position of the one selected row.
	 */
	public int upIndex = -1;
	/**
	 * With a four-digit year this pattern always produces 16 characters, and the last five are the
	 * HH:mm part.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	public OrderMessageAdapter(Activity context) {
		this.activity = context;
	}

	public OnOrderNumberSourceListener sourceListener;

	public void setSourceListener(OnOrderNumberSourceListener sourceListener) {
		this.sourceListener = sourceListener;
	}

	public void setData(List<BookNum> list) {
		// A null list is ignored, keeping the previous slots.
		if (list != null) {
			messages = list;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		// No item or distinct id is exposed; slot data lives only in messages.
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();

			convertView = LayoutInflater.from(activity).inflate(
					R.layout.register_choose_item, null);

			holder.image = (ImageView) convertView
					.findViewById(R.id.depart_change);

			holder.time = (TextView) convertView.findViewById(R.id.time);

			holder.state = (TextView) convertView
					.findViewById(R.id.register_able);

			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		BookNum message = messages.get(position);
		// DateFormat.format accepts only a Date or a Number, so getNumTime must return one of them
		// or an IllegalArgumentException is thrown.
		String time = dateFormat.format(message.getNumTime());
		// Shows only the last five characters, the time of day; shorter strings leave whatever
		// text the recycled row already had.
		if (!TextUtils.isEmpty(time) && time.length() > 7) {
			String s = time.substring(time.length() - 5, time.length());
			holder.time.setText(s);
		}
		
		// Positions are shown counting from 1.
		String text = (position + 1) +"";
		holder.state.setText(text);
		if (position == upIndex) {
			holder.image.setImageResource(R.drawable.order_selected);
		} else {
			holder.image.setImageResource(R.drawable.order_unchecked);
		}
		// A new listener is attached on each bind so that it carries the current position.
		convertView.setOnClickListener(new OnClick(position));
		return convertView;
	}

	class OnClick implements View.OnClickListener {
		private int index;

		public OnClick(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// Tapping the selected row clears the selection, and tapping another row moves it
			// there. sourceListener must be set before any tap, and it sees upIndex already
			// updated.
			if (upIndex == index){
				upIndex = -1;
			} else {
				upIndex = index;
			}
			notifyDataSetChanged();
			sourceListener.setOnOrderNumberSource();
		}
	}

	class Holder {
		public TextView state;

		public TextView time;

		public TextView number;

		public ImageView image;
	}

	public interface OnOrderNumberSourceListener {
		void setOnOrderNumberSource();
	}
}
