/*
 * Shows a doctor list in which each row carries the doctor's name, a count line and a booking
 * button whose visibility depends on the doctor's status value. The list is passed to the
 * constructor or replaced through setDocVoList, which redraws. getView builds a ViewHolder for the
 * row and hands the button to reqbookDeptId.
 */
package com.pellevo.adapter.shanghai;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.source.doc.ShanghaiDoctorRes;
import com.pellevo.utile.StringUtile;

import java.util.List;

public class ShanghaiDoctorAdapter extends BaseAdapter{

	private Context context;
	private List<ShanghaiDoctorRes> docVoList;

	public ShanghaiDoctorAdapter(List<ShanghaiDoctorRes> docVoList, Context context){
		this.docVoList=docVoList;
		this.context=context;
	}
	
	@Override
	public int getCount() {
		// A null list reports zero rows instead of failing on size().
		return docVoList==null?0:docVoList.size();
	}

	@Override
	public Object getItem(int position) {
		return docVoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ShanghaiDoctorRes doc=docVoList.get(position);
		ViewHolder holder=null;
		// a new row view is inflated on every call; recycled views are not reused
		if(holder==null){
			holder=new ViewHolder();
			LayoutInflater inflater=LayoutInflater.from(context);
			convertView=inflater.inflate(R.layout.lv_listdoctors_item, null);
			holder.name=(TextView) convertView.findViewById(R.id.tv_docname);
			holder.text = (TextView) convertView.findViewById(R.id.tv_text);
			holder.level=(TextView) convertView.findViewById(R.id.tv_level);
			// The level view is always hidden, as is the introduce view below, so only name, count
			// and button show.
			holder.level.setVisibility(View.GONE);
			holder.reservationCount=(TextView) convertView.findViewById(R.id.tv_reservationscount);
			holder.introduce=(TextView) convertView.findViewById(R.id.tv_introduce);
			holder.portrait=(ImageView) convertView.findViewById(R.id.iv_headportrait);
			holder.button=(Button) convertView.findViewById(R.id.btn_make);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		holder.name.setText(doc.getYsxm());
		// getBookCount must hold a decimal integer, since Integer.parseInt throws otherwise. With
		// a count of 0 the extra text label is hidden and the count view shows the yszc value
		// instead; any other count, e.g. "5", is written into that view.
		if(Integer.parseInt(doc.getBookCount())==0){
			holder.text.setVisibility(View.GONE);
			holder.reservationCount.setText(StringUtile.getStringNull(doc.getYszc()));
		}else{
			holder.reservationCount.setText(StringUtile.getStringNull(doc.getBookCount()));
		}
		holder.introduce.setVisibility(View.GONE);
		// The yszt value selects the button state, and a Java switch on a String needs it to be
		// non-null.
		reqbookDeptId(doc.getYszt(), holder);
		// The portrait is always requested with doc_default as the fallback drawable, and none of
		// the doctor's data is used for it.
		BitmapMgr.loadSmallBitmap(holder.portrait , "", R.drawable.doc_default);
		return convertView;
	}

	private void reqbookDeptId(String type ,ViewHolder holder){
		// Status "1" hides the button; every other status keeps it and sets its label from the
		// order string resource.
		switch (type) {
			case "1":
				holder.button.setVisibility(View.GONE);
				break;
			default:
				holder.button.setText(context.getResources().getString(R.string.order));


		}

	}
	
	/**设置数据
	 */
	public void setDocVoList(List<ShanghaiDoctorRes> docVoList) {
		// Replacing the list redraws the rows; the adapter holds the caller's list rather than a
		// copy.
		this.docVoList = docVoList;
		notifyDataSetChanged();
	}
	
	/**获取数据
	 */
	public List<ShanghaiDoctorRes> getDocVoList(){
		return docVoList;
	}
	
	static class ViewHolder{
		TextView name,level,reservationCount,introduce;
		TextView text;
		ImageView portrait;
		Button button;
	}

}
