/*
 * Shows doctors to choose from, one row per DoctorVo. setData drops any doctor whose getYyysList
 * is null or empty and then adopts the filtered list. getView reads name, title, introduction,
 * schedule time, ratings and photo from the first entry of each doctor's list. It takes the
 * booking button's visibility, label and background from the DoctorVo's scheme status. Filtering
 * in setData is what lets getView call get(0) without a check.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.appNet.parameters.in.DoctorVo;
import com.pellevo.appNet.parameters.in.YyghYyysVoV2;

import java.util.ArrayList;
import java.util.List;

public class DocSelectAdapter extends BaseAdapter {

	public List<DoctorVo> messages = new ArrayList<DoctorVo>();
	private Activity activity;

	
	public DocSelectAdapter(Activity activity) {
		this.activity = activity;
	}

	public DocSelectAdapter(Activity activity,
			boolean isDeptSelect) {
		this.activity = activity;
	}

	/**
	 * Null or empty input returns at once, leaving the current rows and the view unchanged.
	 * Otherwise the caller's list is filtered in place.
	 */
	public void setData(List<DoctorVo> messages2) {
		if (messages2 == null || messages2.size() == 0) {
			return;
		}
		// Walking backward means a removal never shifts an entry still to be visited. For example,
		// with list sizes [2, 0, 0], index 2 is removed and then index 1, leaving one doctor.
		for (int i = messages2.size() - 1; i >= 0; i--) {

			List<YyghYyysVoV2> doctorList = messages2.get(i).getYyysList();
			if (doctorList == null || doctorList.size() == 0)
				messages2.remove(i);
		}

		this.messages = messages2;

		notifyDataSetChanged();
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
		if (convertView == null) {

			holder = new Holder();
			convertView = LayoutInflater.from(activity).inflate(
					R.layout.select_doctor_item, null);

			holder.image = (ImageView) convertView.findViewById(R.id.doc_iv);
			holder.name = (TextView) convertView
					.findViewById(R.id.doctor_name_tv);
			holder.order_btn = (TextView) convertView
					.findViewById(R.id.order_btn);
			holder.doctor_job_tv = (TextView) convertView.findViewById(R.id.doctor_job_tv);
			holder.good = (TextView) convertView.findViewById(R.id.doc_select_item_good_tv);
			holder.docSchemeTv = (TextView) convertView.findViewById(R.id.doc_scheme_tv);
			holder.evaluateScoreRr = (RatingBar) convertView.findViewById(R.id.evaluate_score_rating);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();

		}
		// Relies on setData having removed doctors with a null or empty list.
		YyghYyysVoV2 bean  =  messages.get(position).getYyysList().get(0);
		DoctorVo docBg = messages.get(position);

		holder.name.setText(bean.getYsxm());
		holder.doctor_job_tv.setText(bean.getYszc());
		// An empty introduction is set to "" explicitly so a recycled row does not keep another
		// doctor's text.
		if (!TextUtils.isEmpty(bean.getYsjs())) {
			holder.good.setText(bean.getYsjs());
		} else {
			holder.good.setText("");
		}
		holder.docSchemeTv.setText(bean.getSchemeTime());
		// Status mapping: null or "0" hides the button; "1", "2" and "3" show a grey button, each
		// with its own fixed label; any other value shows a green button with the booking label.
		if (docBg.getSchemeStatus() != null) {
			if (docBg.getSchemeStatus().equals("0")) {
				holder.order_btn.setVisibility(View.GONE);
			} else if (docBg.getSchemeStatus().equals("1")) {
				holder.order_btn.setVisibility(View.VISIBLE);
				holder.order_btn.setBackgroundResource(R.drawable.grey_btn_small);
				holder.order_btn.setText("停诊");
			} else if (docBg.getSchemeStatus().equals("2")) {
				holder.order_btn.setVisibility(View.VISIBLE);
				holder.order_btn.setBackgroundResource(R.drawable.grey_btn_small);
				holder.order_btn.setText("已满");
			} else if (docBg.getSchemeStatus().equals("3")) {
				holder.order_btn.setVisibility(View.VISIBLE);
				holder.order_btn.setBackgroundResource(R.drawable.grey_btn_small);
				holder.order_btn.setText("即将");
			} else {
				holder.order_btn.setVisibility(View.VISIBLE);
				holder.order_btn.setBackgroundResource(R.drawable.green_btn_small);
				holder.order_btn.setText("预约");
			}
		} else {
			holder.order_btn.setVisibility(View.GONE);
		}
		// The rating shows only when all three scores are present. Their sum is divided by 3 in
		// integer arithmetic, so scores 5, 4 and 4 give 13 / 3 = 4 and the fraction is dropped.
		if (null != bean.getRateManner() && null != bean.getRateEffect() && null != bean.getRateCost()) {
			int rate = (bean.getRateManner() + bean.getRateEffect() + bean.getRateCost()) / 3;
			holder.evaluateScoreRr.setRating(rate);
			holder.evaluateScoreRr.setVisibility(View.VISIBLE);
		}else {
			holder.evaluateScoreRr.setVisibility(View.GONE);
		}
		BitmapMgr.loadSmallBitmap(holder.image, bean.getYstp(), R.drawable.default_head_pat);
		return convertView;
	}

	/**
	 * Caches a row's child views so findViewById runs only when the row is first inflated.
	 */
	class Holder {
		public ImageView image;
		public TextView name;
		public TextView order_btn;
		public TextView good;
		public TextView doctor_job_tv;
		public TextView docSchemeTv;
		public RatingBar evaluateScoreRr;
	}
}
