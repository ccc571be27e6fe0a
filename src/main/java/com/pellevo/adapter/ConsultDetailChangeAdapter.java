/*
 * Shows a consultation's detail thread from a list of reply records. Row 0 is drawn as the consult
 * itself (patient, count, time, text, optional image), and every later row as a reply. One layout
 * holds both sections, and getExView toggles their visibility per position, picks which avatar
 * view to fill and loads the avatar last. Views are cached in a ViewHolder stored in the row tag.
 */
package com.pellevo.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mellezo.ddyshz.cunt.R;

import com.common.piicmgr.BitmapMgr;
import com.pellevo.adapter.baseadapter.AdapterBase;
import com.pellevo.appNet.parameters.in.UserConsultReplyForm;
import com.pellevo.utile.ActivityUtile;
import com.pellevo.utile.DateUtil;

import java.text.ParseException;

public class ConsultDetailChangeAdapter extends AdapterBase<UserConsultReplyForm> {

	private Context context;
	// Whether row 0 shows the consult's image; the detail screen sets it for the consult's owner.
	private boolean imageShow;
	public ConsultDetailChangeAdapter(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Read only when row 0 is bound, so a change shows after the list is redrawn.
	 */
	public void setImageShow(boolean imageShow) {
		this.imageShow = imageShow;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder = null;
		if (convertView == null) {
			mHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.consult_detail_listview_item_change, null);
			// 第一条为疾病描述
			mHolder.viewHead = convertView.findViewById(R.id.consult_detail_headview_il);
			mHolder.sourceHead = (ImageView) convertView.findViewById(R.id.source_head_iv);
			mHolder.sourceName = (TextView) convertView.findViewById(R.id.source_name_tv);
			mHolder.sourceNumber = (TextView) convertView.findViewById(R.id.source_number_tv);
			mHolder.sourceHint = (TextView) convertView.findViewById(R.id.source_hint_tv);
			mHolder.sourceTime = (TextView) convertView.findViewById(R.id.source_time_iv);
			mHolder.sourceMsg = (TextView) convertView.findViewById(R.id.source_msg_tv);
			mHolder.sourceImage = (ImageView) convertView.findViewById(R.id.source_image_iv);
			// 第二条开始为回复数量以及内容
			mHolder.viewCount = convertView.findViewById(R.id.consult_detail_countview_il);
			convertView.setTag(mHolder);

			mHolder.replyDoce = (ImageView) convertView.findViewById(R.id.reply_doc_tab_iv);
			mHolder.replyHead = (ImageView) convertView.findViewById(R.id.reply_head_iv);
			mHolder.replyName = (TextView) convertView.findViewById(R.id.reply_name_tv);
			mHolder.replyProfession = (TextView) convertView.findViewById(R.id.reply_profession_tv);
			mHolder.replyTime = (TextView) convertView.findViewById(R.id.reply_time_tv);
			mHolder.replyMsg = (TextView) convertView.findViewById(R.id.reply_msg_tv);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		UserConsultReplyForm bean = mList.get(position);

		ImageView facsView;
		
		// Row 0 of mList must be the consult's own record. The head section is shown and the reply
		// section hidden, and the reverse for other positions, because a recycled row may come
		// from either kind.
		if (position == 0) {
			mHolder.viewHead.setVisibility(View.VISIBLE);
			mHolder.viewCount.setVisibility(View.GONE);
			facsView=mHolder.sourceHead;
			if (!TextUtils.isEmpty(bean.getReplyName())) {
				// Masks each word character that follows another, so "Anna Lee" becomes "A***
				// L**". An empty name leaves the view's earlier text in place.
				mHolder.sourceName.setText(bean.getReplyName().replaceAll("(?<=\\w)\\w", "*"));
			}
			mHolder.sourceNumber.setText(bean.getCount());
			mHolder.sourceTime.setText(DateUtil.getTimeYMDHMS(bean.getReplyTime(), "null"));
			String msg = bean.getReplyContent();
			// Empty content hides the message view instead of leaving a blank line.
			if(TextUtils.isEmpty(msg)) {
				mHolder.sourceMsg.setVisibility(View.GONE);
			} else {
				mHolder.sourceMsg.setVisibility(View.VISIBLE);
			}
			mHolder.sourceMsg.setText(msg);

			String hint = context.getString(R.string.consult_detail_hit);
			// Parsed with Html.fromHtml so any markup in the hint string resource is rendered as
			// styling.
			mHolder.sourceHint.setText(Html.fromHtml(hint));
			// The image appears only when imageShow is set and a URI exists. Tapping it opens the
			// full image through OnClick.
			if (imageShow && !TextUtils.isEmpty(bean.getImageUri())) {
				mHolder.sourceImage.setVisibility(View.VISIBLE);
				BitmapMgr.loadSmallBitmap(mHolder.sourceImage, bean.getImageUri(), R.drawable.default_show_image);
				mHolder.sourceImage.setOnClickListener(new OnClick(bean
						.getImageUri()));
			} else {
				mHolder.sourceImage.setVisibility(View.GONE);
			}
		} else {
			mHolder.viewHead.setVisibility(View.GONE);
			mHolder.viewCount.setVisibility(View.VISIBLE);
			facsView=mHolder.replyHead;
			if (!TextUtils.isEmpty(bean.getReplyName())) {
				mHolder.replyName.setText(bean.getReplyName().replaceAll(
						"(?<=\\w)\\w", "*"));
			} else {
				// Cleared explicitly so a recycled row never keeps another reply's name.
				mHolder.replyName.setText("");
			}
			mHolder.replyMsg.setText(bean.getReplyContent());

			try {
				mHolder.replyTime.setText(DateUtil.friendlyFormat(bean
						.getReplyTime()));
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// 判断是否是医生回复,如果是则显示职称、科室以及医生图标
			String type = bean.getReplyType();// 回复类型：1-医生
			// Doctor-only decorations are reset on every bind, because a recycled row may last
			// have shown a doctor reply.
			mHolder.replyDoce.setVisibility(View.GONE);
			mHolder.replyProfession.setVisibility(View.GONE);
			mHolder.replyName.setTextColor(0XFF818181);
			// A doctor reply shows the full name unmasked and in blue, with the doctor tab and a
			// "title | department" line. For example, title A and department B give "A | B".
			if ("1".equals(type)) {
				mHolder.replyName.setText(bean.getReplyName());
				mHolder.replyDoce.setVisibility(View.VISIBLE);
				mHolder.replyName.setTextColor(0XFF3496E1);
				String docHospInfo = bean.getDocTitle() + " | "
						+ bean.getDocDeptName();
				mHolder.replyProfession.setText(docHospInfo);
				mHolder.replyProfession.setVisibility(View.VISIBLE);
			}
		}
		
		// facsView is the head avatar on row 0 and the reply avatar elsewhere. Only sex "男" uses
		// default_head_pat as the placeholder.
		if (bean.getSex()!=null&&bean.getSex().equals("男")) {
			BitmapMgr.loadSmallBitmap(facsView, bean.getReplyFaceUrl(), R.drawable.default_head_pat);
		}else{
			BitmapMgr.loadSmallBitmap(facsView, bean.getReplyFaceUrl(), R.drawable.default_head_pat_women);
		}

		return convertView;
	}

	@Override
	protected void onReachBottom() {

	}

	class ViewHolder {
		// 疾病描述
		public View viewHead;
		public ImageView sourceHead;
		public TextView sourceName, sourceNumber, sourceHint,
				sourceTime, sourceMsg;
		public ImageView sourceImage;
		// 回复结果
		public View viewCount;
		public ImageView replyDoce,replyHead;
		public TextView replyName, replyProfession, replyTime,
		replyMsg;

	}

	/**
	 * Opens the image viewer for urlImage when source_image_iv is clicked. Context is cast to
	 * Activity, so the adapter needs an Activity.
	 */
	class OnClick implements View.OnClickListener {
		private String urlImage;

		public OnClick(String urlImage) {
			this.urlImage = urlImage;
		}

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.source_image_iv:
				ActivityUtile.imageActivity((Activity) context, urlImage, "");
				break;
			default:
				break;
			}
		}
	}
}
