/*
 * Shows the user's appointment orders as list rows and sets the button on each row by order
 * status. Data arrives through setmList, which replaces the list, or addAllList, which appends to
 * it; both ignore null or empty input and then call notifyDataSetChanged. getView fills the texts
 * and then picks the status and button state. For confirmed orders setSwit asks DateUtil how the
 * visit date relates to now and may enable the cancel button, whose clicks go through OnClick to
 * the AdapterInterface with the row position. Returned or suspended orders get a rebook button
 * handled by setOrder.
 */
package com.pellevo.adapter.shanghai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.utile.ToastUtils;
import com.pellevo.MainApplication;
import com.pellevo.adapter.baseadapter.AdapterInterface;
import com.pellevo.appNet.source.order.ShanghaiorderListRes;
import com.pellevo.utile.DateUtil;
import com.pellevo.utile.StringUtile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShanghaiOrderListAdapter extends BaseAdapter{
	public Context mContext;
	/**
	 * Starting with an empty list lets getCount return 0 before any data is set, without null
	 * checks.
	 */
	private List<ShanghaiorderListRes> mList = new ArrayList<>();
	private SimpleDateFormat format;
	private AdapterInterface adapterInterface;
	private MainApplication application;

	public ShanghaiOrderListAdapter(Context mContext, AdapterInterface adapterInterface, MainApplication application){
		this.mContext=mContext;
		format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
		this.adapterInterface = adapterInterface;
		this.application = application;
	}
	
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShanghaiorderListRes bean=mList.get(position);
		ViewHolder holder=null;
		// Child views are looked up only when a row is first inflated; recycled rows take their
		// holder back from the tag.
		if(convertView==null){
			holder=new ViewHolder();
			LayoutInflater inflater=LayoutInflater.from(mContext);
			convertView=inflater.inflate(R.layout.lv_shanghaisubscribe_item, null);
			holder.subscribeButton = (Button) convertView.findViewById(R.id.btn_subscriber);
			holder.password = (TextView) convertView.findViewById(R.id.tv_pwd);
			holder.hospitalName = (TextView) convertView.findViewById(R.id.tv_hosname);
			holder.patientName = (TextView) convertView.findViewById(R.id.tv_name);
			holder.deptName = (TextView) convertView.findViewById(R.id.tv_dept);
			holder.doctorName = (TextView) convertView.findViewById(R.id.tv_docname);
			holder.money = (TextView) convertView.findViewById(R.id.tv_money);
			holder.outpatientType = (TextView) convertView.findViewById(R.id.tv_outpatient_type);
			holder.payMethod = (TextView) convertView.findViewById(R.id.hoszhifu);
			holder.date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			holder.day = (TextView) convertView.findViewById(R.id.tv_day);
			holder.status = (TextView) convertView.findViewById(R.id.tv_status);
			holder.divider = convertView.findViewById(R.id.views);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		holder.hospitalName.setText(StringUtile.getStringNull(bean.getHosName()));
		holder.patientName.setText(StringUtile.getStringNull(bean.getVisitName()));
		holder.deptName.setText(StringUtile.getStringNull(bean.getDeptName()));
		// Doctor name and title are joined by three spaces in one text view.
		holder.doctorName.setText(StringUtile.getStringNull(bean.getDocName())+"   "+StringUtile.getStringNull(bean.getDocTitle()));
		holder.date.setText(DateUtil.strToDateFormat(bean.getVisitDate())+" ");
		// When weekNo is present, both weekNo and ampm must parse as integers; DateUtil.getWeek
		// and StringUtile.getAmPm turn them into the weekday and half-day text, followed by a
		// space.
		if (!StringUtile.isStringNull(bean.getWeekNo())) {
			holder.day.setText(DateUtil.getWeek(Integer.parseInt(bean.getWeekNo())) + StringUtile.getAmPm(Integer.parseInt(bean.getAmpm())) + " ");
		} else {
			holder.day.setText("");
		}
		holder.time.setText(StringUtile.getStringNull(bean.getVisitTime()));
		holder.outpatientType.setText(StringUtile.getStringNull(bean.getDiagtype()));
		// Status "0" is a confirmed booking shown as 预约成功 with a cancel button, "3" a returned
		// number and "4" a suspended clinic. Any other value, including null, is a booking still
		// in progress and gets a disabled gray button.
		String type=bean.getOrderStatus();
		if("0".equals(type)){
			holder.status.setText("预约成功");
			holder.subscribeButton.setText("取消预约");
			holder.subscribeButton.setVisibility(View.VISIBLE);
			// DateUtil.getNewDate supplies the current time that setSwit compares with the visit
			// date.
			setSwit(DateUtil.getNewDate(), holder ,bean,position);
		}else if("3".equals(type)){
			holder.status.setText("退号");
			setOrder(holder,bean);
		}else if("4".equals(type)){
			holder.status.setText("停诊");
			setOrder(holder,bean);
		}else{
			holder.status.setText("预约中");
			holder.subscribeButton.setEnabled(false);
			holder.subscribeButton.setText("预约中");
			holder.subscribeButton.setVisibility(View.VISIBLE);
			holder.subscribeButton.setBackgroundResource(R.drawable.access_gray_btn);
		}

		return convertView;
	}

	private void setButtonClike(ShanghaiorderListRes res){
		// Every rebook tap only shows a toast saying that Shanghai booking is closed for a service
		// upgrade; the order passed in is not read.
		ToastUtils.showToast("因业务升级，暂时关闭上海地区预约挂号业务，由此对您带来的不便，敬请原谅");
	}

	@SuppressLint("WrongConstant")
	private void setSwit(String time, ViewHolder holder, ShanghaiorderListRes res, int position){

		// A judgmentDate result of 1 enables the button in yellow and attaches a listener for this
		// position. Results 2 and 3 disable it in gray, and any other result leaves the button's
		// previous enabled state, background and listener in place.
		switch (DateUtil.judgmentDate(time,DateUtil.strToDateFormat(res.getVisitDate()))) {
			case 1:
				holder.subscribeButton.setEnabled(true);
				holder.subscribeButton.setBackgroundResource(R.drawable.access_yellow_btn);
				holder.subscribeButton.setOnClickListener(new OnClick(position));
				break;
			case 2:
				holder.subscribeButton.setEnabled(false);
				holder.subscribeButton.setBackgroundResource(R.drawable.access_gray_btn);
				break;
			case 3:
				holder.subscribeButton.setEnabled(false);
				holder.subscribeButton.setBackgroundResource(R.drawable.access_gray_btn);
				break;
		}
	}

	private void setOrder(ViewHolder holder,ShanghaiorderListRes bean){
		// The rebook button is enabled explicitly because a recycled row may come from an
		// in-progress order whose button was disabled.
		holder.subscribeButton.setEnabled(true);
		holder.subscribeButton.setText("再次预约");
		holder.subscribeButton.setBackgroundResource(R.drawable.access_blue_btn);
		holder.subscribeButton.setOnClickListener(v -> setButtonClike(bean));
	}
	/**设置列表数据
	 */
	public void setmList(List<ShanghaiorderListRes> mList) {
		// A null or empty list is ignored, so such a result never clears rows already shown; a
		// non-empty list replaces the current one by reference.
		if(mList!=null&&mList.size()>0){
			this.mList = mList;
			notifyDataSetChanged();
		}
	}
	
	/**追加list数据
	 */
	public void addAllList(List<ShanghaiorderListRes> list){
		if(list!=null&&list.size()>0){
			// Appends into whatever list is held, which after setmList is the caller's own list
			// object.
			mList.addAll(list);
			notifyDataSetChanged();
		}
	}
	
	/**获取list数据
	 */
	public List<ShanghaiorderListRes> getmList() {
		return mList;
	}

	class OnClick implements View.OnClickListener{
		/**
		 * The row position captured at bind time is passed unchanged to AdapterInterface.OnClick.
		 * It is refreshed whenever setSwit attaches a new listener while binding the row.
		 */
		private int index;

		public OnClick(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			adapterInterface.OnClick(index);
		}
	}

	static class ViewHolder{
		TextView hospitalName,patientName,deptName,doctorName,date,time,day,status,password,money;
		Button subscribeButton;
		TextView payMethod,outpatientType;
		View divider;
	}

}
