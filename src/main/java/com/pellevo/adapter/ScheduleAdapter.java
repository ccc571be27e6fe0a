/*
 * Holds reminder entries (DocSchedule) for a list and keeps them sorted by scheduleTime,
 * ascending, by running listOrder after every load. setData replaces the list and addData extends
 * it. setDataChange merges a server list into what is in memory, and setDataLocality loads a local
 * list after dropping reminders older than the time cutoff. getView shows a date header only on
 * the first row of each day, which relies on that sort order.
 */
package com.pellevo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.appNet.parameters.in.DocSchedule;
import com.pellevo.utile.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScheduleAdapter extends BaseAdapter {

	public List<DocSchedule> list = new ArrayList<DocSchedule>();
	private Date date = new Date();
	/**
	 * This is the expiry cutoff: one minute before the adapter was built, and it stays fixed for
	 * the adapter's lifetime. An adapter created at 10:00 treats anything before 09:59 as expired.
	 */
	private long time = date.getTime()-60*1000;
	private Context context;

	public ScheduleAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setData(List<DocSchedule> list) {
		this.list = listOrder(list);
		this.notifyDataSetChanged();
	}
	
	public void addData(List<DocSchedule> list){
		this.list.addAll(list);
		this.list = listOrder(this.list);
		this.notifyDataSetChanged();
	}
	
	/*
	 * 内存和服务器比较
	 */
	public void setDataChange(List<DocSchedule> list){
		if(this.list.size() == 0){
			this.list = listOrder(list);
			this.notifyDataSetChanged();
		}else{
			// Because this.list is sorted, its last element is the latest reminder in memory, and
			// incoming entries later than it are dropped.
			DocSchedule bscedule = this.list.get(this.list.size()-1);
			
			// The loops run backwards so that list.remove(i) does not shift entries still to be
			// visited. They remove from the caller's own list.
			for (int i = list.size()-1;i >= 0; i--) {
				DocSchedule schedule=list.get(i);
				if(schedule.getScheduleTime().getTime() > bscedule.getScheduleTime().getTime()){	//移除后面的
					list.remove(i);
				}else if(schedule.getScheduleTime().getTime() < time){								//移除过期的
					list.remove(i);
				}
			}
			
			for (int i = list.size()-1;i >= 0; i--) {
				DocSchedule schedule=list.get(i);
				// An incoming entry whose scheduleId equals any in-memory id is dropped, and break
				// ends the search because the entry is already gone.
				for (int j=0; j < this.list.size();j++) {
					DocSchedule sc = this.list.get(j);
					if(schedule.getScheduleId().equals(sc.getScheduleId())){										//重复
						list.remove(i);
						break;
					}
				}
			}
			// The adapter refreshes only if something survived the three filters.
			if(list.size()>0){
				this.list.addAll(list);
				this.list = listOrder(this.list);
				this.notifyDataSetChanged();
			}
		}
	}
	/*
	 * 内存数据
	 */
	public void setDataLocality(List<DocSchedule> list){
		for (int i = list.size()-1;i >= 0; i--) {						//过期提醒不显示
			DocSchedule schedule=list.get(i);
			if(schedule.getScheduleTime().getTime() < time){
				list.remove(i);
			}
		}
		// If every local reminder was expired, the current contents stay as they are.
		if(list.size()!=0){
			this.list = listOrder(list);
			this.notifyDataSetChanged();
		}
	}
	
	/*
	 * 提醒列表排序
	 */
	public List<DocSchedule>  listOrder(List<DocSchedule> list){
		if(list.size() == 0)											//没有数据，直接返回
			return list;
		// Bubble sort in place by scheduleTime. A pair swaps only when the first time is strictly
		// greater, so equal times keep their order. For times 3,1,2 the first pass gives 1,2,3 and
		// the second pass changes nothing. The returned list is the same object that was passed
		// in.
		for (int i = 0; i < list.size()-1; i++) {              //趟数
			for (int j = 0; j < list.size()-1-i; j++) {        //相邻元素比较，将较大的元素后移
				if(list.get(j).getScheduleTime().getTime() > list.get(j+1).getScheduleTime().getTime()){
					DocSchedule docSchedule1 = list.get(j);
					DocSchedule docSchedule2 = list.get(j+1);
					
					list.remove(j);
					list.add(j, docSchedule2);
					list.remove(j+1);
					list.add(j+1, docSchedule1);
				}
			}
		}
		return list;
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
	public View getView(int position, View v, ViewGroup arg2) {

		Holder holder=null;

		if (v == null) {
			holder = new Holder();

			v = LayoutInflater.from(context).inflate(R.layout.schedule_item, null);

			holder.title 					=  v.findViewById(R.id.item_title_ll);
			holder.titleTime 		=	(TextView)v.findViewById(R.id.item_title_time_tv);
			holder.item_remind_tv 		   = (ImageView) v.findViewById(R.id.item_remind_iv);
			holder.msg 						= (TextView) v.findViewById(R.id.item_msg_tv);
			holder.time 					=	(TextView) v.findViewById(R.id.item_time_tv);
			holder.line 						= v.findViewById(R.id.line);
			holder.content 				= v.findViewById(R.id.alert_content_rl);

			v.setTag(holder);
		} else {
			holder = (Holder) v.getTag();
		}
		
		DocSchedule bean = list.get(position);
		
		holder.msg.setText(bean.getSchContent());

		Date scheduleTime = bean.getScheduleTime();
		holder.time.setText(DateUtil.getTimeHM(scheduleTime));

		String strTime = DateUtil.getTimeYMDStr(scheduleTime);
		holder.titleTime.setText(strTime);

		if(bean.getPushPat().equals("0")){
			holder.item_remind_tv.setVisibility(View.VISIBLE);
		}else{
			holder.item_remind_tv.setVisibility(View.INVISIBLE);
		}

		// Compares this row's formatted day with the previous row's. Position 0 compares against
		// an empty string, and later rows hide the header when they share the previous row's day.
		String lastTime = "";
		if(position>0){
			lastTime = DateUtil.getTimeYMDStr(list.get(position-1).getScheduleTime());
		}
		if(strTime.equals(lastTime)){
			holder.title.setVisibility(View.GONE);
		}else{
			holder.title.setVisibility(View.VISIBLE);
		}

		return v;
	}

	class Holder{
		public View title;
		public TextView titleTime;
		public ImageView item_remind_tv;
		public TextView msg;
		public TextView time;
		public View line;
		public View content;
	}
}
