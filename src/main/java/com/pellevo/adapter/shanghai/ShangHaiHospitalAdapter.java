/*
 * Supplies rows for a hospital picker list backed by a plain BaseAdapter. The data is set through
 * setDatalist, which also triggers a redraw. getView reuses row views through a ViewHolder stored
 * as the view tag and fills name, level, the yydz value, booking count and picture from each
 * HospitalRes.
 */
package com.pellevo.adapter.shanghai;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.source.hosptial.HospitalRes;
import com.pellevo.utile.StringUtile;

import java.util.List;

public class ShangHaiHospitalAdapter extends BaseAdapter{

	private Context context;
	private List<HospitalRes> datalist;
	
	public ShangHaiHospitalAdapter(Context context){
		this.context=context;
	}
	
	@Override
	public int getCount() {
		// A null list, as before the first setDatalist call, reports zero rows, so the list asks
		// for no views.
		return datalist!=null?datalist.size():0;
	}

	@Override
	public Object getItem(int position) {
		return datalist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		// Only a freshly inflated row looks up its child views; a recycled row gets its holder
		// back from the tag set below.
		if(convertView==null){
			holder=new ViewHolder();
			LayoutInflater inflater=LayoutInflater.from(context);
			convertView=inflater.inflate(R.layout.select_hospital_item, null);
			holder.image=(ImageView) convertView.findViewById(R.id.hos_iv);
			holder.hospitalName=(TextView) convertView.findViewById(R.id.hospital_name_tv);
			holder.level=(TextView) convertView.findViewById(R.id.hospital_level_tv);
			holder.score=(TextView) convertView.findViewById(R.id.comment_score_tv);
			holder.bookCount=(TextView) convertView.findViewById(R.id.hospital_counts);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		HospitalRes hos=datalist.get(position);
		// Empty values are written as "" so that a recycled row does not keep the previous
		// hospital's text.
		if(!TextUtils.isEmpty(hos.getYyjc())){
			holder.hospitalName.setText(hos.getYyjc());
		}else{
			holder.hospitalName.setText("");
		}
		if(!TextUtils.isEmpty(hos.getYydj())){
			holder.level.setText(hos.getYydj());
		}else{
			holder.level.setText("");
		}
		if(!TextUtils.isEmpty(hos.getYydz())){
			holder.score.setText(hos.getYydz());
		}else{
			holder.score.setText("");
		}
		// The booking count view is hidden when StringUtile.isStringNull reports no value, and is
		// otherwise shown with the 预约量 prefix, e.g. a count "12" displays as 预约量：12.
		if(StringUtile.isStringNull(hos.getBookCount())){
			holder.bookCount.setVisibility(View.GONE);
		}else{
			holder.bookCount.setVisibility(View.VISIBLE);
			holder.bookCount.setText("预约量："+hos.getBookCount());
		}
		// The picture is loaded through BitmapMgr from getYytp, with hospital_null as the fallback
		// drawable.
		BitmapMgr.loadSmallBitmap(holder.image, hos.getYytp(), R.drawable.hospital_null);
		return convertView;
	}
	
	/**设置数据
	 */
	public void setDatalist(List<HospitalRes> datalist) {
		// Keeps the caller's list object itself, so later changes to it show up after the next
		// notifyDataSetChanged.
		this.datalist = datalist;
		notifyDataSetChanged();
	}
	
	/**获取数据
	 */
	public List<HospitalRes> getDatalist(){
		return datalist;
	}
	
	
	class ViewHolder{
		ImageView image;
		TextView hospitalName,level,score,bookCount;
	}

}
