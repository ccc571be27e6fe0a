/*
 * Adapter for booking orders built on AdapterBase. getItemView hands back the view it receives
 * unchanged, and onUpdate does nothing. OnClick forwards its stored index and type to the
 * AdapterInterfaceWithType callback, but only when the clicked view's id is order_do_tv.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.adapter.baseadapter.AdapterInterfaceWithType;
import com.pellevo.appNet.data.BookOrderVo;

public class OrderAdapter extends AdapterBase<BookOrderVo>{
	
	private Context context;
	private AdapterInterfaceWithType adapterInterface;

	
	public OrderAdapter(Context context,AdapterInterfaceWithType adapterInterface){
		this.context = context;
		this.adapterInterface = adapterInterface;
	}

	@Override
	protected void onUpdate() {

	}

	@Override
	protected View getItemView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
	
	class ViewHolder {
		TextView label1;
		TextView label2;
		TextView label3;
		TextView label4;
		TextView label5;
		TextView label6;
		TextView label7;
	}
	
	/**
	 * Captures the row index and an action type when it is created, so the callback receives them
	 * no matter which row is redrawn later.
	 */
	class OnClick implements View.OnClickListener{
		private int index;
		private int type;
		
		public OnClick(int index,int type){
			this.index = index;
			this.type = type;
		}


		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.order_do_tv:
				adapterInterface.OnClick(index,type);
				break;

			default:
				break;
			}
			
		}
		
	}

}
