/*
 * Backs a list of consultations. Each row shows a masked patient name, reply count, relative time,
 * department text, consult text with an optional picture marker, and an avatar. changeBean and
 * deleteBean edit the base class's mList by consult ID and then refresh the list. getExView binds
 * one row and reuses views through a ViewHolder kept in the row's tag.
 */
package com.pellevo.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.appNet.parameters.in.UserConsultForm;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;

import java.text.ParseException;

public class ConsultAdapter extends AdapterBase<UserConsultForm> {

	private Context context;

	public ConsultAdapter(Context context) {
		super();
		this.context = context;
	}

	/**
	 * IDs are matched on their string form, so two null IDs also match. Only the first match has
	 * its reply count updated. With no match the bean is inserted at index 0, so new consults
	 * appear on top.
	 */
	public void changeBean(UserConsultForm bean) {
		boolean isChange = false;
		for (int i = 0; i < mList.size(); i++) {
			UserConsultForm tmpBean = mList.get(i);
			if((""+tmpBean.getConsultId()).equals(""+bean.getConsultId())) {
				tmpBean.setReplyCount(bean.getReplyCount());
				isChange = true;
				break;
			}
		}
		if (!isChange) {
			mList.add(0, bean);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * Removes only the first entry whose consult ID matches. An empty list returns without
	 * refreshing, while a list with no match still refreshes.
	 */
	public void deleteBean(UserConsultForm bean) {
		if (mList.size() == 0) {
			return;
		}
		for (int i = 0; i < mList.size(); i++) {
			UserConsultForm tmpBean = mList.get(i);
			if((""+tmpBean.getConsultId()).equals(""+bean.getConsultId())) {
				mList.remove(i);
				break;
			}
		}
		notifyDataSetChanged();
	}

	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder = null;
		// A fresh row inflates the layout and caches its views in a ViewHolder stored as the tag.
		// A recycled row reads them back, so the tag must hold a ViewHolder.
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.consult_listview_item, null);
			mHolder.sicker_img = (ImageView) convertView
					.findViewById(R.id.sicker_img);
			mHolder.consult_listview_img = (ImageView) convertView
					.findViewById(R.id.consult_listview_img);
			mHolder.sicker_name_tv = (TextView) convertView
					.findViewById(R.id.sicker_name_tv);
			mHolder.sicker_dept_tv = (TextView) convertView
					.findViewById(R.id.sicker_dept_tv);
			mHolder.message_num_tv = (TextView) convertView
					.findViewById(R.id.message_num_tv);
			mHolder.consult_time_tv = (TextView) convertView
					.findViewById(R.id.consult_time_tv);
			mHolder.suggest = (TextView) convertView
					.findViewById(R.id.suggest);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		UserConsultForm bean = mList.get(position);

		// 患者姓名除首字外用星号遮挡
		mHolder.sicker_name_tv.setText(bean.getPatName().replaceAll(
				"(?<=\\w)\\w", "*"));

		mHolder.message_num_tv.setText("" + bean.getReplyCount());

		// If the time cannot be parsed, only the stack trace is printed and the view keeps its
		// earlier text, which for a recycled row is the previous row's time.
		try {
			mHolder.consult_time_tv.setText(DateUtil.friendlyFormat(bean
					.getConsultTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// With both names the text is "gbDept-dept", and either one alone is shown by itself. With
		// neither, two string resources are joined.
		if (bean.getDeptName() != null) {
			if (bean.getGbDeptName() != null) {
				mHolder.sicker_dept_tv.setText(bean.getGbDeptName() + "-"
						+ bean.getDeptName());
			} else {
				mHolder.sicker_dept_tv.setText(bean.getDeptName());
			}
		} else {
			if (bean.getGbDeptName() != null) {
				mHolder.sicker_dept_tv.setText(bean.getGbDeptName());
			} else {
				// 没有科室信息时显示默认文字
				mHolder.sicker_dept_tv.setText(context
						.getResources()
						.getString(R.string.consultdept)
						+ context.getResources().getString(
								R.string.hos_pj_score_text));

			}

		}

		// 假如有图片，在文字末尾添加一个图片标识
		String content = bean.getConsultContent();
		if(!TextUtils.isEmpty(bean.getConsultImg())) {
			// The appended "0" is a placeholder character that the ImageSpan then covers. For
			// "abc" the text becomes "abc0", length 4, and the span runs from 3 to 4.
			content += "0";
			int lengtht = content.length();
			SpannableStringBuilder spanBuilder=new SpannableStringBuilder(content);
			 // 创建图片显示对象    
	        ImageSpan imgspan = new ImageSpan(context, R.drawable.consul_picture);    
	        // 用ImageSpan替换字符串    
	        spanBuilder.setSpan(imgspan, lengtht-1, lengtht,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    	
	        // 显示内容    
	        mHolder.suggest.setText(spanBuilder);    
		}else
		{
			mHolder.suggest.setText(content);
		}		


		// Only the exact value "男" picks default_head_pat as the placeholder. Any other value,
		// including null, picks the women placeholder.
		if (bean.getPatSex()!=null&&bean.getPatSex().equals("男")) {
			BitmapMgr.loadSmallBitmap(mHolder.sicker_img, bean.getPatFaceUrl(), R.drawable.default_head_pat);
		}else{
			BitmapMgr.loadSmallBitmap(mHolder.sicker_img, bean.getPatFaceUrl(), R.drawable.default_head_pat_women);
		}

		return convertView;
	}

	@Override
	protected void onReachBottom() {

	}

	class ViewHolder {
		ImageView sicker_img, consult_listview_img;
		TextView sicker_name_tv, sicker_dept_tv, message_num_tv,
				consult_time_tv,suggest;
	}

	/**
	 * Opens the image screen for its URL when the clicked view is consult_listview_img. It casts
	 * context to Activity, so the adapter must be built with an Activity.
	 */
	class OnClick implements View.OnClickListener {
		private String urlImage;

		public OnClick(String urlImage) {
			this.urlImage = urlImage;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.consult_listview_img:
				ActivityUtile.imageActivity((Activity) context, urlImage, "");
				break;

			default:
				break;
			}
		}
	}
}
