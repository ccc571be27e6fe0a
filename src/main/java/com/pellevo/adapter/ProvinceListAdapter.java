/*
 * Feeds a ListView of geographic entries, showing each entry's name and marking the selected row
 * by its background. Rows are inflated once and reused through a tag that holds the name view. The
 * type field picks one of two looks. With 0, a divider line is shown, the selected row gets the
 * main background and the other rows get the alternate shade. With 1, every row uses the main
 * background.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.db.sddb.geography.ChinaBean;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListAdapter extends BaseAdapter {
	private Context contex;
	private List<ChinaBean> list = new ArrayList<ChinaBean>();
	/**
	 * Starts at 0, so the first row is selected until setSelectIndex changes it.
	 */
	private int selectIndex = 0; 
	private int type;	
	public ProvinceListAdapter(Context contex, List<ChinaBean> list) {
		this.contex = contex;
		this.list = list;
	}
	public void changData(List<ChinaBean> list){
		if(list!=null){
			this.list = list;
			notifyDataSetChanged();
		}
	}
	public void setType(int type) {
		this.type = type;
	}
	public ChinaBean getBean(int position){
		return list.get(position);
	}
	public void setSelectIndex(int index){
		// The list is redrawn only when the index really changes, so selecting the same row again
		// costs nothing.
		if(selectIndex!=index){
			selectIndex = index;
			notifyDataSetChanged();
		}
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int  position, View convertView, ViewGroup parent) {
		Hodler hodler;
		if (convertView == null) {
			hodler = new Hodler();
			convertView = LayoutInflater.from(contex).inflate(
					R.layout.province_list_item, null);
			hodler.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
			// The divider is shown only while a row is first inflated, so type must be set before
			// rows are built to take effect.
			if(type==0)
				convertView.findViewById(R.id.line_v).setVisibility(View.VISIBLE);
			convertView.setTag(hodler);
		} else {
			hodler = (Hodler) convertView.getTag();
		}
		ChinaBean bean = list.get(position);
		hodler.nameTv.setText(bean.getName());
		// With type 0, each row gets a background from one of the two branches, so a reused row
		// never keeps a stale selection shade.
		if(selectIndex==position||type==1){
			hodler.nameTv.setBackgroundResource(R.color.app_background);
		}
		if(type==0){
			if(selectIndex!=position){
				hodler.nameTv.setBackgroundResource(R.color.app_background_f1);
			}
		}

		return convertView;
	}
	class Hodler {
		public TextView nameTv;
	}

}
